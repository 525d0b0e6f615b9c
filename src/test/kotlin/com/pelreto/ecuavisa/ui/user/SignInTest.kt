/*
 * Tests the sign-in flow of UserActivity: the two-step form that asks for the email and then the
 * password, the email probe that leads either to sign-up or to the server's message, and sign-in
 * through Google and Facebook, with their refusals and failures. UI tests launch UserActivity with
 * ACTION_SIGN_IN and drive SignInFragment. Where the test service cannot give a needed answer, a
 * java.lang.reflect.Proxy implements UserService with a fixed Retrofit response and is fed through
 * a real UserRepository into the view model. Third-party sign-ins call Host.follow while waiting,
 * until the activity finishes.
 */
package com.pelreto.ecuavisa.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookException
import com.google.gson.Gson
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.user.SessionResponse
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.UserResponse
import com.pelreto.ecuavisa.api.network.user.UserService
import com.pelreto.ecuavisa.ui.user.auth.signin.SignInFragment
import com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel
import com.pelreto.ecuavisa.ui.user.auth.signup.SignUpFragment
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import stubs.host.Host

class SignInTest : UserAreaTest() {

    @Test
    fun signsInWithEmailInTwoSteps() {
        signOut()
        val activity = launchUser(UserActivity.ACTION_SIGN_IN)
        val signIn = activity.await<SignInFragment>()
        val email = signIn.view<EditText>(R.id.edittext_email)
        val password = signIn.view<EditText>(R.id.edittext_password)
        val button = signIn.view<Button>(R.id.button_sign_in)

        // The disclaimer opens a browser intent for the privacy page.
        signIn.view<TextView>(R.id.textview_disclaimer).performClick()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://app-maker.example/privacy.html", browser.dataString)

        // In step one only the email field shows; the button stays disabled for an empty or blank
        // email.
        assertEquals("Continuar", button.text)
        assertEquals(View.GONE, password.visibility)
        assertFalse(button.isEnabled)
        email.setText("   ")
        assertFalse(button.isEnabled)
        email.setText(EMAIL)
        assertTrue(button.isEnabled)

        // Continuing with a known email reveals the password field and renames the button, which
        // stays disabled until a password is typed.
        button.performClick()
        waitFor { password.visibility == View.VISIBLE }
        assertEquals("INICIA SESIÓN", signIn.view<TextView>(R.id.textview_title).text)
        assertEquals("Acceder", button.text)
        assertFalse(button.isEnabled)
        password.setText(PASSWORD)
        assertTrue(button.isEnabled)

        button.performClick()
        // A successful sign-in finishes the activity and stores a token that the server maps back
        // to the same email.
        waitFor { activity.isFinishing }
        val token = runBlocking { users.savedToken().first() }!!
        assertEquals(EMAIL, runBlocking { users.getUser(token).first().email })
    }

    @Test
    fun probeCodesLeadToSignUpOrToTheServerMessage() {
        signOut()
        // An address never registered, so the probe opens sign-up with the email carried over.
        val newEmail = "nuevo${System.nanoTime()}@example.com"
        val activity = launchUser(UserActivity.ACTION_SIGN_IN)
        val signIn = activity.await<SignInFragment>()
        signIn.view<EditText>(R.id.edittext_email).setText(newEmail)
        signIn.view<Button>(R.id.button_sign_in).performClick()
        assertEquals(newEmail, activity.await<SignUpFragment>().binding!!.edittextEmail.text.toString())

        // Any other code, even a successful sign-in's, ends the probe with the server's message.
        val answer = Gson().fromJson("""{"status":"success","code":1,"message":"Bienvenido"}""", UserResponse::class.java)
        // The proxy answers every UserService method with this one success response, whatever the
        // method or its arguments.
        val service = Proxy.newProxyInstance(UserService::class.java.classLoader, arrayOf(UserService::class.java)) { _, _, _ ->
            Response.success(answer)
        } as UserService
        // The view model is built directly, so no fragment or UI is involved.
        val viewModel = SignInViewModel(SavedStateHandle(), UserRepository(app, service))
        viewModel.email.value = EMAIL
        viewModel.routeSignIn()
        waitFor { viewModel.uiState.value.errorMessage != null }
        assertEquals("Bienvenido", viewModel.uiState.value.errorMessage)
        // Code 1 sets neither userExists nor userNotRegistered; the latter may be null or false.
        assertNull(viewModel.userExists.value)
        assertNotEquals(true, viewModel.uiState.value.userNotRegistered)
    }

    /** Taps a provider's button; the host's sign-in stand-in answers, and the account area signs in and closes. */
    private fun signInWith(button: Int): SessionResponse {
        // Signing out first means any saved token afterwards comes only from this sign-in.
        signOut()
        val activity = launchUser(UserActivity.ACTION_SIGN_IN)
        activity.await<SignInFragment>().view<View>(button).performClick()
        // Host.follow runs on every poll until the activity finishes.
        waitFor { Host.follow(activity); activity.isFinishing }
        return runBlocking { users.getUser(users.savedToken().first()!!).first() }
    }

    @Test
    fun thirdPartySignInsFromTheirButtonsAndRefusalsAndFailuresShowTheirMessage() {
        val google = signInWith(R.id.button_sign_in_google)
        assertEquals(listOf("Ana Torres", "ana.torres.g@example.com"), listOf(google.name, google.email))
        // Signing in with Google a second time yields the same email.
        assertEquals(google.email, signInWith(R.id.button_sign_in_google).email)
        val facebook = signInWith(R.id.button_sign_in_facebook)
        assertEquals(listOf("Luis Mora", "luis.mora.fb@example.com"), listOf(facebook.name, facebook.email))

        signOut()
        val activity = launchUser(UserActivity.ACTION_SIGN_IN)
        val signIn = activity.await<SignInFragment>()

        // A Google token the server cannot verify yields the refusal message and stores no token.
        ViewModelProvider(signIn)[SignInViewModel::class.java].thirdPartySignIn("google-id-token", SignInFragment.THIRD_PARTY_GOOGLE)
        waitFor { signIn.messages().isNotEmpty() }
        assertEquals(listOf("No se puede verificar el inicio de sesión con google"), signIn.messages())
        assertFalse(activity.isFinishing)
        assertNull(runBlocking { users.savedToken().first() })

        // onError and a cancelled One Tap result each add one dialog; drop(1) skips the refusal,
        // so only these two are compared.
        signIn.onError(FacebookException("sin conexión"))
        waitFor { signIn.messages().size == 2 }
        // onActivityResult is deprecated in Fragment but is still how the One Tap result arrives
        // here.
        @Suppress("DEPRECATION")
        signIn.onActivityResult(SignInFragment.REQUEST_GOOGLE_ONE_TAP, Activity.RESULT_CANCELED, null)
        waitFor { signIn.messages().size == 3 }
        assertEquals(
            listOf(SignInFragment.FACEBOOK_AUTH_NOT_AVAILABLE, SignInFragment.GOOGLE_AUTH_NOT_AVAILABLE),
            signIn.messages().drop(1)
        )
    }
}
