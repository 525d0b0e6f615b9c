/*
 * Tests account creation and the resend of its validation mail, the fields and policy that sign-up
 * requires, the identification type sent by sign-up and by profile updates, and password reset. UI
 * tests launch UserActivity with ACTION_SIGN_UP or ACTION_SIGN_IN and read the mails the test
 * service recorded for an address to check what it sent. fill types every field except the phone,
 * and the policy checkbox, found as the only CheckBox under layoutFields, gates the sign-up button
 * together with the required fields. One test puts in a proxy UserService that records each call's
 * arguments under the method's name.
 */
package com.pelreto.ecuavisa.ui.user

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.view.children
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.user.SessionResponse
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.UserResponse
import com.pelreto.ecuavisa.api.network.user.UserService
import com.pelreto.ecuavisa.databinding.FragmentSignUpBinding
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.ResetPasswordFragment
import com.pelreto.ecuavisa.ui.user.auth.signin.SignInFragment
import com.pelreto.ecuavisa.ui.user.auth.signup.SignUpFragment
import com.pelreto.ecuavisa.ui.user.auth.signup.completed.SignUpCompletedFragment
import com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel
import com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class SignUpTest : UserAreaTest() {

    /**
     * single() fails unless layoutFields holds exactly one CheckBox.
     */
    private val FragmentSignUpBinding.policy get() = layoutFields.children.filterIsInstance<CheckBox>().single()

    /**
     * The phone is left empty, which is allowed.
     */
    private fun FragmentSignUpBinding.fill(email: String) {
        edittextName.setText("Luis Pérez")
        edittextEmail.setText(email)
        edittextPassword.setText(PASSWORD)
        edittextCedula.setText("0922222222")
        edittextDob.setText("02-02-1995")
    }

    /** Types the e-mail and the password into sign-in's two steps and taps "Acceder". */
    private fun SignInFragment.signInWith(email: String) {
        view<EditText>(R.id.edittext_email).setText(email)
        view<Button>(R.id.button_sign_in).performClick()
        // The password field appears only after the email step has answered, so the wait is needed
        // before typing.
        waitFor { view<View>(R.id.edittext_password).visibility == View.VISIBLE }
        view<EditText>(R.id.edittext_password).setText(PASSWORD)
        view<Button>(R.id.button_sign_in).performClick()
    }

    @Test
    fun signsUpThenResendsTheValidationMail() {
        signOut()
        val email = "alta${System.nanoTime()}@example.com"
        val activity = launchUser(UserActivity.ACTION_SIGN_UP)
        val form = activity.await<SignUpFragment>().binding!!
        form.fill(email)
        // Every field filled but the policy unticked keeps sign-up disabled.
        assertFalse(form.buttonSignUp.isEnabled)
        form.policy.performClick()
        assertTrue(form.buttonSignUp.isEnabled)
        form.buttonSignUp.performClick()

        val registered = activity.await<SignUpCompletedFragment>()
        assertEquals("Te enviamos un correo a $email para validar tu cuenta", registered.binding!!.textviewSubtitle.text)
        // Right after sign-up there is no resend button, and exactly one mail, the validation, has
        // been sent.
        assertEquals(View.GONE, registered.binding!!.buttonResentEmail.visibility)
        assertEquals(listOf("Valida tu cuenta"), mails(email).map { it.text("subject") })

        // Signing in before validating answers confirmation 1: the completed screen offers the resend.
        registered.binding!!.buttonSignIn.performClick()
        activity.await<SignInFragment>().signInWith(email)
        // Passing not = registered makes the wait return the new completed screen, not the earlier
        // one.
        val unconfirmed = activity.await<SignUpCompletedFragment>(not = registered).binding!!
        assertEquals("Debes validar tu correo antes de iniciar sesión", unconfirmed.textviewSubtitle.text)
        assertEquals(View.VISIBLE, unconfirmed.buttonResentEmail.visibility)

        unconfirmed.buttonResentEmail.performClick()
        // The resend hides the button and restores the subtitle; the mailbox then holds two mails.
        waitFor { unconfirmed.buttonResentEmail.visibility == View.GONE }
        assertEquals("Te enviamos un correo a $email para validar tu cuenta", unconfirmed.textviewSubtitle.text)
        assertEquals(2, mails(email).size)
        // The account is still unvalidated, so the user area stays open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun signUpNeedsEveryRequiredFieldAndThePolicy() {
        signOut()
        val form = launchUser(UserActivity.ACTION_SIGN_UP).await<SignUpFragment>().binding!!
        form.fill("regla@example.com")
        form.policy.performClick()
        assertTrue("phone is optional", form.buttonSignUp.isEnabled)
        // Each required field in turn is blanked to spaces, which disables the button, then
        // restored, which enables it again, so a blank value counts as empty and each field gates
        // on its own.
        for (field in listOf(form.edittextName, form.edittextEmail, form.edittextPassword, form.edittextCedula, form.edittextDob)) {
            val typed = field.text.toString()
            field.setText("  ")
            assertFalse(form.buttonSignUp.isEnabled)
            field.setText(typed)
            assertTrue(form.buttonSignUp.isEnabled)
        }
        // Unticking the policy disables sign-up even with every field filled.
        form.policy.performClick()
        assertFalse(form.buttonSignUp.isEnabled)
    }

    @Test
    fun signUpAndProfileSendTheIdentificationTypeTheyHold() {
        signIn()
        // Maps each method name to its latest call's arguments; a repeated call overwrites the
        // earlier entry.
        val sent = mutableMapOf<String, List<Any?>>()
        val service = Proxy.newProxyInstance(UserService::class.java.classLoader, arrayOf(UserService::class.java)) { _, method, args ->
            sent[method.name] = args.toList()
            // getUser needs a SessionResponse body and every other method a UserResponse; a body
            // with only a status parses as either.
            val type = if (method.name == "getUser") SessionResponse::class.java else UserResponse::class.java
            Response.success(Gson().fromJson("""{"status":"success"}""", type))
        } as UserService
        SignUpViewModel(SavedStateHandle(), UserRepository(app, service)).apply {
            identificationType.value = "Pasaporte"
            signUp()
        }
        UserConfigViewModel(SavedStateHandle(), UserRepository(app, service)).apply {
            identificationType.value = "Pasaporte"
            // No identification number is given, yet the type must still be sent.
            updateUser(email = EMAIL, name = "Ana Torres", birth_date = null, identification_number = null)
        }
        waitFor { "signUp" in sent && "updateUser" in sent }
        // The check is for "Pasaporte" among the arguments of each call, not for its position.
        assertEquals(listOf(true, true), listOf("signUp", "updateUser").map { "Pasaporte" in sent.getValue(it) })
    }

    @Test
    fun resetsThePasswordAndMailsTheNewOne() {
        signOut()
        // An unconfirmed account is enough here, since the reset button shows after the email
        // step.
        val email = newUser()
        val activity = launchUser(UserActivity.ACTION_SIGN_IN)
        val signIn = activity.await<SignInFragment>()
        signIn.view<EditText>(R.id.edittext_email).setText(email)
        signIn.view<Button>(R.id.button_sign_in).performClick()
        waitFor { signIn.view<View>(R.id.button_reset_password).visibility == View.VISIBLE }
        signIn.view<Button>(R.id.button_reset_password).performClick()

        val form = activity.await<ResetPasswordFragment>().binding!!
        assertFalse(form.buttonResetPassword.isEnabled)
        // The disabled button is drawn at half opacity.
        assertEquals(0.5f, form.buttonResetPassword.alpha)
        form.edittextEmail.setText(" ")
        assertFalse(form.buttonResetPassword.isEnabled)
        form.edittextEmail.setText(email)
        assertTrue(form.buttonResetPassword.isEnabled)
        form.buttonResetPassword.performClick()

        val done = activity.await<SignUpCompletedFragment>().binding!!
        assertEquals("Te enviamos una nueva contraseña a $email", done.textviewSubtitle.text)
        val mail = mails(email).last()
        assertEquals("Nueva contraseña", mail.text("subject"))
        // The whole body must match, with a password free of spaces; the body is also the failure
        // message, so it shows if the match fails.
        assertTrue(mail.text("body"), Regex("Tu nueva contraseña es \\S+").matches(mail.text("body")))
    }
}
