/*
 * Checks which screen UserActivity opens on. When the intent has an action, the action picks
 * sign-in or sign-up whether or not the user is signed in; without one, a signed-out user gets
 * sign-in and a signed-in user gets the config screen. open builds the intent with an optional
 * action and e-mail extra, launches the activity, and waits for the nav host's primary fragment.
 */
package com.pelreto.ecuavisa

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.pelreto.ecuavisa.ui.user.UserActivity
import com.pelreto.ecuavisa.ui.user.auth.signin.SignInFragment
import com.pelreto.ecuavisa.ui.user.auth.signup.SignUpFragment
import com.pelreto.ecuavisa.ui.user.config.UserConfigFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UserActivityTest : AppTest() {

    @Test
    fun startDestinationFollowsActionThenToken() {
        signOut()
        assertTrue(open(null) is SignInFragment)
        val signUp = open(UserActivity.ACTION_SIGN_UP, "nuevo@example.com")
        assertTrue(signUp is SignUpFragment)
        // The e-mail extra is filled into the sign-up form's e-mail field.
        assertEquals("nuevo@example.com", signUp.requireView().findViewById<EditText>(R.id.edittext_email).text.toString())

        signIn()
        assertTrue(open(null) is UserConfigFragment)
        assertTrue(open(UserActivity.ACTION_SIGN_IN) is SignInFragment)
        assertTrue(open(UserActivity.ACTION_SIGN_UP) is SignUpFragment)
    }

    /** The screen the account area starts on for an intent with this action (and e-mail extra). */
    private fun open(action: String?, email: String? = null): Fragment {
        val intent = Intent(app, UserActivity::class.java).setAction(action)
        email?.let { intent.putExtra(SignUpFragment.EXTRA_EMAIL, it) }
        val activity = launch(UserActivity::class.java, intent)
        var shown: Fragment? = null
        waitFor {
            // The shown screen is the primary navigation fragment of the nav host's child manager;
            // it is null until the graph has started.
            shown = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_user)
                ?.childFragmentManager?.primaryNavigationFragment
            shown != null
        }
        return shown!!
    }
}
