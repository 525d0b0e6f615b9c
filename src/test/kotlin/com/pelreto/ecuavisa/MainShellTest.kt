/*
 * Robolectric tests of MainActivity's shell. They cover bottom tabs, the toolbar up arrow, and the
 * end-side drawer whose items follow sign-in. They also cover session expiry, the update prompt
 * driven by general.json, version comparison, browser links, the notification permission, copying
 * the push token, and screen-view logging. Helpers read the activity's binding and drain started
 * intents with started(), so each check sees only new starts. withRequiredVersion serves a changed
 * config through a system property and clears it afterwards.
 */
package com.pelreto.ecuavisa

import android.Manifest
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonParser
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment
import com.pelreto.ecuavisa.ui.news.NewsFragment
import com.pelreto.ecuavisa.ui.news.detail.appnative.NewsDetailNativeFragment
import com.pelreto.ecuavisa.ui.notifications.NotificationsFragment
import com.pelreto.ecuavisa.ui.user.UserActivity
import com.pelreto.ecuavisa.ui.voting.VotingFragment
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class MainShellTest : AppTest() {

    /**
     * binding is expected to be non-null once the activity is set up.
     */
    private val MainActivity.views get() = binding!!

    private fun MainActivity.drawerItems() =
        (0 until views.navviewDrawer.menu.size()).map { views.navviewDrawer.menu.getItem(it).itemId }

    /** Opens the side menu with the toolbar button; the frames that slide it in are run by hand. */
    private fun MainActivity.openDrawer() {
        views.buttonToolbarUser.performClick()
        waitFor { views.drawerLayout.computeScroll(); views.drawerLayout.isDrawerOpen(GravityCompat.END) }
    }

    /**
     * Reified so the wait can test for the expected fragment type at run time; the fragment must
     * also be resumed.
     */
    private inline fun <reified F> MainActivity.tap(tab: Int) {
        views.navView.findViewById<View>(tab).performClick()
        waitFor { shown() is F && shown()!!.isResumed }
    }

    private fun MainActivity.upShown() =
        supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0

    /** Every activity the app asked for since the last call. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * The token the repository has stored, or null when signed out.
     */
    private fun token() = runBlocking { users.savedToken().first() }

    @Test
    fun shellShowsTabsToolbarAndTheDrawerForGuestOrUser() {
        signOut()
        val main = launch(MainActivity::class.java)
        assertTrue(main.shown() is ChannelsFragment)
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_news, R.id.navigation_voting, R.id.navigation_videos),
            (0 until main.views.navView.menu.size()).map { main.views.navView.menu.getItem(it).itemId })
        // The installed version is 1.15.9, which the update tests compare against.
        assertEquals("Versión App: 1.15.9", main.views.textviewAppVersion.text)
        assertFalse(main.upShown())

        main.openDrawer()
        // A guest's drawer lists only account and help.
        waitFor { main.drawerItems() == listOf(R.id.navigation_account, R.id.navigation_help) }
        assertFalse(main.views.textviewDeleteUser.isVisible)
        main.views.navviewDrawer.menu.performIdentifierAction(R.id.navigation_account, 0)
        // started() is read after the action, so it includes the UserActivity start.
        assertTrue(started().any { it.component?.className == UserActivity::class.java.name })
        main.onBackPressedDispatcher.onBackPressed()
        // Back closes the drawer first and leaves the home screen in place.
        waitFor { main.views.drawerLayout.computeScroll(); !main.views.drawerLayout.isDrawerVisible(GravityCompat.END) }
        assertTrue(main.shown() is ChannelsFragment)

        main.tap<NewsFragment>(R.id.navigation_news)
        assertFalse(main.upShown())
        main.tap<VotingFragment>(R.id.navigation_voting)
        assertTrue(main.views.viewTopBorder.isVisible)
        // navigate waits until some fragment is shown; the id argument picks the article.
        main.navigate(R.id.navigation_news_detail_native, Bundle().apply { putString("id", "10001") })
        waitFor { main.shown() is NewsDetailNativeFragment }
        assertTrue(main.upShown())
        // A detail screen keeps the news tab selected and hides the top border shown on the voting
        // tab.
        assertEquals(R.id.navigation_news, main.views.navView.selectedItemId)
        assertFalse(main.views.viewTopBorder.isVisible)

        // Signing in while the activity runs must update the drawer without a relaunch.
        signIn()
        waitFor { R.id.navigation_sign_out in main.drawerItems() }
        assertTrue(main.views.textviewDeleteUser.isVisible)
    }

    @Test
    fun resumeWithAnExpiredTokenSignsOut() {
        // A token the server rejects. On resume it is cleared and the drawer goes back to the
        // guest items.
        runBlocking { users.deleteUser(); users.saveToken("token-caducado") }
        val main = launch(MainActivity::class.java)
        waitFor { token() == null }
        waitFor { R.id.navigation_sign_out !in main.drawerItems() }
    }

    /** Serves general.json with the Android version raised over the installed one while block runs. */
    private fun withRequiredVersion(force: Boolean, block: () -> Unit) {
        // The changed config is written to a temp directory, so the shared data file stays as it
        // is.
        val dir = Files.createTempDirectory("config")
        val config = JsonParser.parseString(
            Files.readString(Path.of(System.getProperty("stubs.api.data", "stubs/api-data"), "general.json"))
        ).asJsonObject
        config.getAsJsonObject("versionUpdates").getAsJsonObject("android").apply {
            // 1.16 is above the installed 1.15.9, so the app sees an update.
            addProperty("version", "1.16")
            addProperty("force", force)
        }
        Files.writeString(dir.resolve("general.json"), config.toString())
        // Cleared in finally, so a failing block does not leave later tests on the changed config.
        System.setProperty("stubs.api.config", dir.toString())
        try {
            block()
        } finally {
            System.clearProperty("stubs.api.config")
        }
    }

    private fun updateDialog(): AlertDialog {
        // The latest dialog may be another kind or not showing yet, so the cast may give null on
        // any poll.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Actualización disponible", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals("Hay una nueva versión disponible", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        return dialog
    }

    @Test
    fun newerVersionInTheConfigPromptsAnUpdate() {
        withRequiredVersion(force = false) {
            launch(MainActivity::class.java)
            val dialog = updateDialog()
            assertTrue(shadowOf(dialog).isCancelable)
            assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isVisible)
            // Drains earlier starts so single() below sees only the store link.
            started()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the work the click posted before reading what was started.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Uri.parse("https://play.google.com/store/apps"),
                started().single { it.action == Intent.ACTION_VIEW }.data)
        }
        // With force set, the dialog cannot be dismissed and has no visible negative button.
        withRequiredVersion(force = true) {
            launch(MainActivity::class.java)
            val dialog = updateDialog()
            assertFalse(shadowOf(dialog).isCancelable)
            assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isVisible)
        }
    }

    @Test
    fun versionComparison() {
        // Only created, not set up, since isVersionLower needs no lifecycle.
        val main = Robolectric.buildActivity(MainActivity::class.java).get()
        // Parts compare as numbers, not text: 9 is below 10, so 1.9 is lower than 1.10. A missing
        // part counts as zero, so 1.15 is below 1.15.1 and 1.2 equals 1.2.0.
        assertTrue(main.isVersionLower("1.15.9", "1.16"))
        assertTrue(main.isVersionLower("1.9", "1.10"))
        assertTrue(main.isVersionLower("1.15", "1.15.1"))
        assertFalse(main.isVersionLower("1.2", "1.2.0"))
        assertFalse(main.isVersionLower("1.15.9", "1.0.0"))
        assertFalse(main.isVersionLower("2.0", "1.99.99"))
        assertTrue(main.isVersionLower("1.2-beta", "1.1"))
        assertFalse(main.isVersionLower("1.15.9", "0.0.0"))
    }

    @Test
    fun signOutFromTheDrawer() {
        signIn()
        val main = launch(MainActivity::class.java)
        waitFor { R.id.navigation_sign_out in main.drawerItems() }
        main.openDrawer()
        main.views.navviewDrawer.menu.performIdentifierAction(R.id.navigation_sign_out, 0)
        // Signing out clears the stored token and brings back the guest items.
        waitFor { token() == null && main.drawerItems() == listOf(R.id.navigation_account, R.id.navigation_help) }
        assertFalse(main.views.textviewDeleteUser.isVisible)
    }

    @Test
    fun helpOpensTheLegalPageInTheBrowser() {
        val main = launch(MainActivity::class.java)
        main.openDrawer()
        main.views.navviewDrawer.menu.performIdentifierAction(R.id.navigation_help, 0)
        // single() also checks that help starts exactly one view intent.
        assertEquals(Uri.parse("https://www.news-channel.example/servicios/aviso-legal"),
            started().single { it.action == Intent.ACTION_VIEW }.data)
    }

    @Test
    fun notificationPermissionIsAskedAndTheLogoLongPressCopiesThePushToken() {
        val main = launch(MainActivity::class.java)
        // The activity asks for the notification permission on its own at launch.
        waitFor { shadowOf(main).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Drains earlier starts so the check below sees only what askNotificationPermission
        // starts.
        started()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.askNotificationPermission()
        // With the permission already granted, asking again starts no permission request.
        assertTrue(started().none { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" })

        // performLongClick returns true only when a listener handled the long press.
        assertTrue(main.views.imageviewLogo.performLongClick())
        val token = FirebaseMessaging.getInstance().token
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The token task and the clipboard write finish later, so both are polled.
        waitFor { token.isComplete && clipboard.hasPrimaryClip() }
        assertEquals(token.result, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun screensReportTheirNameToAnalytics() {
        // Lets the FA tag log at verbose, where the screen-view lines are read.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        val main = launch(MainActivity::class.java)
        main.openDrawer()
        main.tap<VotingFragment>(R.id.navigation_voting)
        waitFor {
            // Opening the drawer logs a screen view of its own, as well as the voting tab's;
            // containsAll ignores their order.
            ShadowLog.getLogsForTag("FA").map { it.msg }.containsAll(listOf(
                "Logging screen view with name, class: Menu Lateral, Menu",
                "Logging screen view with name, class: Votaciones, Votaciones"))
        }
        // A second tracker logs under its own tag, with the account taken from the id_tracking
        // string.
        assertTrue(ShadowLog.getLogsForTag("CompassTracking").any {
            it.msg == "screen Votaciones (Votaciones), account ${app.getString(R.string.id_tracking)}"
        })
    }

    @Test
    fun notificationsDestinationShowsItsText() {
        val main = launch(MainActivity::class.java)
        main.navigate(R.id.navigation_notifications)
        waitFor { main.shown() is NotificationsFragment }
        val shown = main.shown() as NotificationsFragment
        assertEquals("This is notifications Fragment",
            shown.requireView().findViewById<TextView>(R.id.text_notifications).text)
        // A destination outside the bottom tabs shows the up arrow.
        assertTrue(main.upShown())
    }
}
