/*
 * Tests how links reach MainActivity and which screen they open. It covers view intents at launch
 * and through newIntent, and a push opened through the notification library's activity. It also
 * covers the welcome video passing a link on, and NewsDeepLink and VoteDeepLink reading ids from
 * the query. The last test checks the activity's pending-link list, which each screen takes from.
 * The flow tests sign out first, so a vote link lands on the sign-in-required screen.
 */
package com.pelreto.ecuavisa

import android.content.Intent
import android.net.Uri
import android.view.View
import com.onesignal.notifications.activities.NotificationOpenedActivity
import com.pelreto.core.api.deeplink.NewsDeepLink
import com.pelreto.core.api.deeplink.VoteDeepLink
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment
import com.pelreto.ecuavisa.ui.news.NewsFragment
import com.pelreto.ecuavisa.ui.news.detail.appnative.NewsDetailNativeFragment
import com.pelreto.ecuavisa.ui.videos.VideosFragment
import com.pelreto.ecuavisa.ui.voting.VotingFragment
import com.pelreto.ecuavisa.ui.voting.vote.userrequired.UserRequiredFragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

class DeepLinkTest : AppTest() {

    /**
     * All links share one host, so tests build them from paths alone and compare parsed URIs
     * exactly.
     */
    private fun uri(path: String) = Uri.parse("http://go.media-links.example/$path")

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, uri(path), app, MainActivity::class.java)

    /** Runs the looper a while longer, for moves that must not happen. */
    private fun settle() = runCatching { waitFor(1_000) { false } }

    @Test
    fun appLinksOpenTheirScreens() {
        signOut()
        // The link is the launch intent, so this checks routing on a cold start.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link("news?id=10002")).setup()
        val main = controller.get()
        waitFor { main.shown() is NewsDetailNativeFragment }
        assertEquals("10002", main.shown()!!.requireArguments().getString("id"))
        // The detail screen opens under the news tab, so that tab is selected.
        assertEquals(R.id.navigation_news, main.binding!!.navView.selectedItemId)

        // newIntent hands the link to the running activity, as when it is already on top.
        controller.newIntent(link("videos"))
        waitFor { main.shown() is VideosFragment }
        controller.newIntent(link("home"))
        waitFor { main.shown() is ChannelsFragment }
    }

    @Test
    fun pushNotificationClickOpensItsScreen() {
        signOut()
        // The custom field is a JSON string nested inside JSON, and it carries a fresh random id
        // on each run.
        val payload = """{"alert":"Nueva votación","custom":"{\"i\":\"${UUID.randomUUID()}\",\"a\":{\"type\":\"vote\",\"id\":\"7\"}}"}"""
        Robolectric.buildActivity(NotificationOpenedActivity::class.java,
            Intent(app, NotificationOpenedActivity::class.java)
                .putExtra("onesignalData", payload)
                .putExtra("androidNotificationId", 1)).setup()
        var opened: Intent? = null
        waitFor {
            // Drains started intents until one targets MainActivity; intents to other activities
            // are thrown away.
            opened = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }
            opened != null
        }
        val intent = opened!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri("vote?id=7"), intent.data)
        // Masks the flags so only these two bits are compared; any other flags are ignored.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            intent.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        assertTrue(intent.getBooleanExtra("fromNotification", false))

        val main = launch(MainActivity::class.java, intent)
        // While signed out, a vote link shows the sign-in-required screen under the voting tab.
        waitFor { main.shown() is UserRequiredFragment }
        assertEquals(R.id.navigation_voting, main.binding!!.navView.selectedItemId)

        // A push that opens the launcher hands its link over in the extra "url", skipping the video.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        val welcome = launch(WelcomeVideoActivity::class.java,
            Intent(app, WelcomeVideoActivity::class.java).putExtra("url", uri("videos").toString()))
        val next = Host.follow(welcome) as MainActivity
        // The welcome screen finishes itself once it has passed the link on.
        assertTrue(welcome.isFinishing)
        waitFor { next.shown() is VideosFragment }
    }

    @Test
    fun linkIdsComeFromTheQuery() {
        assertEquals("10002", NewsDeepLink(uri("news?id=10002")).newsItemId)
        assertNull(NewsDeepLink(uri("news")).newsItemId)
        assertNull(NewsDeepLink(null).newsItemId)
        // The id is read as a number: "7" gives 7, while "null" and "siete" give null.
        assertEquals(7, VoteDeepLink(uri("vote?id=7")).voteId)
        // A push without an id carries the text "null".
        assertNull(VoteDeepLink(uri("vote?id=null")).voteId)
        assertNull(VoteDeepLink(uri("vote?id=siete")).voteId)
    }

    @Test
    fun pendingLinksAreTakenOnceByTheirScreen() {
        signOut()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The activity's pending links; empty means every link was taken or dropped.
        val links = main.repositoryDeepLink.links

        // A task reopened from recents, and an unknown path, route nothing.
        controller.newIntent(link("news?id=10002").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
        controller.newIntent(link("otra?id=1"))
        // settle waits for moves that must not happen; staying on the home screen shows that
        // neither link routed.
        settle()
        assertTrue(main.shown() is ChannelsFragment)
        assertTrue(links.isEmpty())

        // The news screen already showing takes a new link, and does not take it again on return.
        main.binding!!.navView.findViewById<View>(R.id.navigation_news).performClick()
        waitFor { main.shown() is NewsFragment && main.shown()!!.isResumed }
        // The news screen is resumed, so it takes the link at once.
        controller.newIntent(link("news?id=10002"))
        waitFor { main.shown() is NewsDetailNativeFragment }
        assertTrue(links.isEmpty())
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.shown() is NewsFragment && main.shown()!!.isResumed }
        // Returning to news must not open the detail screen again, which would happen if the link
        // were still pending.
        settle()
        assertTrue(main.shown() is NewsFragment)

        // A vote link for no poll is used up and the list stays.
        controller.newIntent(link("vote?id=999"))
        waitFor { main.shown() is VotingFragment && links.isEmpty() }
        settle()
        assertTrue(main.shown() is VotingFragment)
    }
}
