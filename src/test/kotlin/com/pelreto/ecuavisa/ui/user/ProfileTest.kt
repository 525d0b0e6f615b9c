/*
 * Robolectric tests for the profile screen of UserActivity: showing and editing the stored
 * account, the rules that a name and an email are required, and account deletion, including a
 * deletion confirmed after the activity is recreated. Each test first stores a token for an
 * account through users, and openProfile then launches UserActivity with no action and waits until
 * the profile content becomes visible. Results are checked in the UI and again on the server
 * through users.getUser and users.userExists.
 */
package com.pelreto.ecuavisa.ui.user

import android.content.Intent
import android.view.View
import android.widget.Button
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.databinding.FragmentUserConfigBinding
import com.pelreto.ecuavisa.ui.user.config.UserConfigFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class ProfileTest : UserAreaTest() {

    /** Opens the account area with a stored token and waits for the profile E05 fills. */
    private fun openProfile(): Pair<UserActivity, UserConfigFragment> {
        // With no action, the user area opens on the profile.
        val activity = launchUser(null)
        val config = activity.await<UserConfigFragment>()
        // The content turns visible once the profile data has been shown.
        waitFor { config.binding!!.layoutContent.visibility == View.VISIBLE }
        return activity to config
    }

    /**
     * Shorthand for the binding; !! throws once the view is destroyed.
     */
    private val UserConfigFragment.form: FragmentUserConfigBinding get() = binding!!

    @Test
    fun showsEditsAndDeletesTheProfile() {
        // A confirmed account is needed so that sign-in returns a token.
        val email = newUser(confirmed = true)
        val token = runBlocking {
            users.deleteUser()
            // also stores the token and still returns it for the server checks below.
            users.signIn(email, PASSWORD).first().first.token!!.also { users.saveToken(it) }
        }

        val (edited, profile) = openProfile()
        with(profile.form) {
            // The fields hold exactly what newUser registered, in the order name, email, phone,
            // cédula and date of birth.
            assertEquals(
                listOf("Nuevo Usuario", email, "0990000000", "0911111111", "01-01-2000"),
                listOf(edittextName, edittextEmail, edittextPhone, edittextCedula, edittextDob).map { it.text.toString() }
            )
            edittextName.setText("Nombre Cambiado")
            buttonSave.performClick()
        }
        // A successful save finishes the activity, after which the server holds the new name.
        waitFor { edited.isFinishing }
        assertEquals("Nombre Cambiado", runBlocking { users.getUser(token).first().name })

        // A second launch gives a fresh activity and fragment for the deletion.
        val (activity, config) = openProfile()
        config.form.textviewDeleteUser.performClick()
        waitFor { config.messages().isNotEmpty() }
        assertEquals(listOf("¿Está seguro de eliminar su cuenta?"), config.messages())
        // single() requires exactly one confirmation dialog; its primary action confirms the
        // deletion.
        config.childFragmentManager.fragments.filterIsInstance<DPSInfoDialog>().single()
            .dialog!!.findViewById<Button>(R.id.button_info_dialog_primary_action).performClick()
        waitFor { activity.isFinishing }
        // Deleting clears the stored token and removes the account on the server.
        assertNull(runBlocking { users.savedToken().first() })
        assertFalse("the stand-in no longer knows the account", runBlocking { users.userExists(email).first() })
    }

    @Test
    fun profileNeedsNameAndEmail() {
        val token = signIn()
        val (activity, config) = openProfile()
        with(config.form) {
            // A name of only spaces counts as missing.
            edittextName.setText(" ")
            buttonSave.performClick()
            // Dialogs are not dismissed, so messages build up oldest first, one per refused save.
            waitFor { config.messages().size == 1 }
            edittextName.setText("Otro Nombre")
            edittextEmail.setText("")
            buttonSave.performClick()
            waitFor { config.messages().size == 2 }
        }
        assertEquals(listOf("Ingrese nombre", "Ingrese email"), config.messages())
        // No save took place: the activity is still open and the server keeps the old name.
        assertFalse(activity.isFinishing)
        assertEquals("Ana Torres", runBlocking { users.getUser(token).first().name })
    }

    @Test
    fun deletionConfirmedAfterARotation() {
        val email = newUser(confirmed = true)
        runBlocking { users.deleteUser(); users.saveToken(users.signIn(email, PASSWORD).first().first.token!!) }
        // Built as a controller rather than through launch, so recreate() can be called on it.
        val user = Robolectric.buildActivity(UserActivity::class.java, Intent(app, UserActivity::class.java)).setup()
        val config = user.get().await<UserConfigFragment>()
        waitFor { config.form.layoutContent.visibility == View.VISIBLE }
        config.form.textviewDeleteUser.performClick()
        waitFor { config.messages().isNotEmpty() }

        // recreate destroys and rebuilds the activity the way a rotation does.
        user.recreate()
        // Passing not = config makes the wait skip the old fragment instance.
        val rotated = user.get().await<UserConfigFragment>(not = config)
        // The rebuilt fragment must show the confirmation again before it can be confirmed.
        waitFor { rotated.messages().isNotEmpty() }
        rotated.childFragmentManager.fragments.filterIsInstance<DPSInfoDialog>().single()
            .dialog!!.findViewById<Button>(R.id.button_info_dialog_primary_action).performClick()
        waitFor { user.get().isFinishing }
        assertFalse(runBlocking { users.userExists(email).first() })
    }
}
