/*
 * Robolectric tests follow the live channel from the home screen's portrait player into the
 * full-screen PlaybackActivity, into picture-in-picture, into the mini player on other tabs and
 * onto a Cast session. portraitPlayer waits until the home ChannelsFragment's player exists, and
 * the other helpers assume that state. openFullscreen taps the full-screen test button, checks
 * that the started intent has ACTION_PLAYLIST, and builds PlaybackActivity from that same intent.
 * pressHome replays the callbacks of a Home press in order. The picture-in-picture feature flag is
 * set on the shadow package manager before any activity is built, and mode changes are delivered
 * by calling onPictureInPictureModeChanged directly.
 */
package com.pelreto.ecuavisa

import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Tracks
import androidx.navigation.findNavController
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.internal.zzar
import com.google.android.gms.common.api.PendingResult
import com.pelreto.ecuavisa.playback.exo.ExoPlayerFragment
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment
import com.pelreto.ecuavisa.ui.channels.player.PortraitPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class PlayerTest : AppTest() {
    /**
     * Stream URL of the first channel, which every player that takes over the channel is expected
     * to load.
     */
    private val canal1 = "https://cdn.rudo.video/media/live/canal1.m3u8"

    @Test
    fun fullscreenButtonOpensTheLivePlayerAndRetryRebuildsIt() {
        val main = launch(MainActivity::class.java)
        val playback = openFullscreen(portraitPlayer(main)).get()
        // The full-screen player asks for sensor landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, playback.requestedOrientation)
        val full = playback.supportFragmentManager.fragments.first() as ExoPlayerFragment
        assertEquals("Canal Uno", full.requireView().findViewById<TextView>(R.id.textview_now_playing_title).text.toString())
        waitFor { full.player != null }
        assertEquals(canal1, full.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        // Retry asks the playlists host for an IMA DAI token, then builds the player again.
        full.releasePlayer()
        full.requireView().findViewById<View>(R.id.button_retry).performClick()
        waitFor { full.player != null }
        // Retry must have left a DAI auth token in the view model before the player is rebuilt.
        assertNotNull(full.viewModel.imaDaiToken.value?.authToken)
        assertEquals(canal1, full.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        full.requireView().findViewById<View>(R.id.exo_close).performClick()
        // The close button ends PlaybackActivity itself.
        assertTrue(playback.isFinishing)
    }

    @Test
    fun qualityButtonOffersTheStreamsRenditions() {
        val playback = openFullscreen(portraitPlayer(launch(MainActivity::class.java))).get()
        val full = playback.supportFragmentManager.fragments.first() as ExoPlayerFragment
        var video: Tracks.Group? = null
        // The loop keeps polling until the player reports a video track group. That group is then
        // used both for the expected label and for the override check.
        waitFor {
            video = full.player?.currentTracks?.groups?.firstOrNull { it.type == C.TRACK_TYPE_VIDEO }
            video != null
        }
        // The label is the first track's height plus "p"; a height of 720 would give "720p".
        val rendition = "${video!!.getTrackFormat(0).height}p"
        val button = full.requireView().findViewById<Button>(R.id.exo_bitrate)
        button.performClick()
        // The popup's content is either the ListView itself or a container whose first child is
        // the list; both shapes are accepted.
        val list = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // "Automática" comes first, followed by one entry per rendition. The stub stream has one
        // rendition, so there are two items.
        assertEquals(listOf("Automática", rendition), (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() })

        // Choosing it holds the player to that rendition.
        list.performItemClick(null, 1, 1)
        assertEquals(rendition, button.text.toString())
        // The override set is keyed by track group, so exactly that one video group is pinned.
        assertEquals(setOf(video!!.mediaTrackGroup), full.player!!.trackSelectionParameters.overrides.keys)
    }

    @Test
    fun fullscreenAndPipButtonsAnswerBeforeTheChannelHasLoaded() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        // Started, not yet resumed: the home screen asks for its channels on resume.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start().get()
        val portrait = (main.shown() as ChannelsFragment).fragmentPlayer!!
        assertNull(portrait.media)
        portrait.requireView().findViewById<View>(R.id.exo_pip).performClick()
        // Even with no media, the PiP button starts PlaybackActivity with EXTRA_PIP_MODE set to
        // true.
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra(PlaybackActivity.EXTRA_PIP_MODE, false))
        val full = openFullscreen(portrait).get().supportFragmentManager.fragments.first() as ExoPlayerFragment
        // The full-screen player opens with null media too, instead of failing.
        assertNull(full.media)
    }

    @Test
    fun pipButtonMovesTheChannelToAFloatingWindow() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val main = launch(MainActivity::class.java)
        val portrait = portraitPlayer(main)
        val button = portrait.requireView().findViewById<View>(R.id.exo_pip)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // The start may come later than the click. peek leaves the intent queued so that
        // nextStartedActivity can read it below.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // Only one player holds the stream: the portrait one releases it and shows the
        // running-in-PiP overlay.
        assertNull(portrait.player)
        assertEquals(View.VISIBLE, portrait.requireView().findViewById<View>(R.id.view_running_in_pip).visibility)

        val intent = shadowOf(app).nextStartedActivity
        assertTrue(intent.getBooleanExtra(PlaybackActivity.EXTRA_PIP_MODE, false))
        val controller = Robolectric.buildActivity(PlaybackActivity::class.java, intent).setup()
        val pip = controller.get()
        // Built from an intent with EXTRA_PIP_MODE, the activity is already in picture-in-picture
        // after setup.
        assertTrue(pip.isInPictureInPictureMode)
        val full = pip.supportFragmentManager.fragments.first() as ExoPlayerFragment
        waitFor { full.player != null }

        // The window's Play/Pause action toggles the player.
        pip.onPictureInPictureModeChanged(true, pip.resources.configuration)
        app.sendBroadcast(Intent(PlaybackActivity.ACTION_MEDIA_CONTROL))
        waitFor { full.player?.playWhenReady == false }

        // Closing the window ends the task and gives the channel back to the portrait player.
        pip.onPictureInPictureModeChanged(false, pip.resources.configuration)
        // Pausing and stopping the activity stands in for closing the window. Afterwards the
        // activity is finishing, the app-wide isRunningInPiP flag is false, and the portrait
        // player rebuilds.
        controller.pause().stop()
        assertTrue(pip.isFinishing)
        assertEquals(false, app.isRunningInPiP.value)
        waitFor { portrait.player != null }
        assertEquals(View.GONE, portrait.requireView().findViewById<View>(R.id.view_running_in_pip).visibility)
    }

    @Test
    fun homeButtonEntersPictureInPicture() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val portrait = portraitPlayer(main)

        pressHome(controller)
        waitFor { main.isInPictureInPictureMode }
        // Entering the mode is reported by hand, which shows the PiP container and starts the
        // floating ExoPlayerFragment on the first channel.
        main.onPictureInPictureModeChanged(true, main.resources.configuration)
        val pipContainer = main.findViewById<View>(R.id.layout_pip_video_container)
        assertEquals(View.VISIBLE, pipContainer.visibility)
        val pipPlayer = main.supportFragmentManager.findFragmentById(R.id.fragment_pip_player) as ExoPlayerFragment
        waitFor { pipPlayer.player != null }
        assertEquals(canal1, pipPlayer.media?.url)
        // The portrait player gives up the stream while the floating one plays it.
        assertNull(portrait.player)

        // Back to full screen: the floating player stops and the portrait one plays again.
        main.onPictureInPictureModeChanged(false, main.resources.configuration)
        // Leaving the mode and resuming hide the container, release the floating player, and let
        // the portrait player build again.
        controller.resume()
        assertEquals(View.GONE, pipContainer.visibility)
        assertNull(pipPlayer.player)
        waitFor { portrait.player != null }

        // Home on the full-screen player.
        val playback = openFullscreen(portrait)
        // userLeaving on the full-screen activity also enters picture-in-picture, this time
        // setting the app-wide flag.
        playback.userLeaving()
        assertTrue(playback.get().isInPictureInPictureMode)
        assertEquals(true, app.isRunningInPiP.value)
    }

    @Test
    fun homeButtonWithoutPictureInPictureLeavesNoFloatingState() {
        // With the feature off, the same Home sequence must leave isRunningInPiP false and the
        // container hidden, both on the main screen and from full screen.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val portrait = portraitPlayer(main)

        pressHome(controller)
        assertEquals(false, app.isRunningInPiP.value)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_pip_video_container).visibility)

        controller.resume()
        openFullscreen(portrait).userLeaving()
        assertEquals(false, app.isRunningInPiP.value)
    }

    @Test
    fun miniPlayerKeepsTheChannelOnOtherTabs() {
        val main = launch(MainActivity::class.java)
        portraitPlayer(main)
        val container = main.findViewById<View>(R.id.fragment_mini_player_container)
        // The mini player stays hidden while the home tab's own portrait player is showing.
        assertEquals(View.GONE, container.visibility)

        tab(main, R.id.navigation_news)
        val mini = main.getFragmentMiniPlayer()!!
        assertEquals(View.VISIBLE, container.visibility)
        // On another tab, the mini player takes over the same channel URL.
        assertEquals(canal1, mini.media?.url)
        waitFor { mini.player != null }
        // The title and subtitle come from the guide's event on now.
        waitFor { main.viewModel.nowPlayingItem.value != null }
        val event = main.viewModel.nowPlayingItem.value!!
        assertEquals(event.title, mini.requireView().findViewById<TextView>(R.id.textview_mini_player_title).text.toString())
        // The subtitle falls back to the channel name "Canal Uno" when the event has no episode
        // title.
        assertEquals(event.episodeTitle ?: "Canal Uno",
            mini.requireView().findViewById<TextView>(R.id.textview_mini_player_subtitle).text.toString())

        // Once closed it stays closed on the other tabs until home is shown again.
        mini.requireView().findViewById<View>(R.id.button_mini_player_close).performClick()
        // Closing releases the mini player. It stays hidden on other tabs and shows again only
        // after the home tab has been visited.
        assertEquals(View.GONE, container.visibility)
        assertNull(mini.player)
        tab(main, R.id.navigation_videos)
        assertEquals(View.GONE, container.visibility)
        tab(main, R.id.navigation_home)
        tab(main, R.id.navigation_news)
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun castSessionPlaysTheChannelOnTheTvInsteadOfHere() {
        val main = launch(MainActivity::class.java)
        val portrait = portraitPlayer(main)
        val cast = portrait.requireView().findViewById<View>(R.id.view_google_cast)
        val loaded = mutableListOf<MediaLoadRequestData>()
        // The overridden load records each request before passing it on, so the test can inspect
        // exactly what was sent to the receiver.
        val client = object : RemoteMediaClient(zzar(null)) {
            override fun load(request: MediaLoadRequestData): PendingResult<MediaChannelResult> {
                loaded += request
                return super.load(request)
            }
        }
        // What the Cast SDK hands its listeners once a receiver is connected.
        val session = object : CastSession(app, "cast", "s1", CastOptions.Builder().build(), null, null) {
            override fun getRemoteMediaClient() = client
        }

        // MainActivity is called directly as the session listener.
        main.onSessionStarted(session, "s1")
        // single() requires exactly one load request for the session start.
        val request = loaded.single()
        assertEquals(canal1, request.mediaInfo!!.contentId)
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, request.mediaInfo!!.streamType)
        assertEquals(true, request.autoplay)
        assertEquals(true, app.isCasting.value)
        // While casting, the local player is released and the cast overlay is shown in its place.
        assertNull(portrait.player)
        assertEquals(View.VISIBLE, cast.visibility)

        main.onSessionEnded(session, 0)
        // Ending the session gives the channel back to the portrait player and hides the overlay.
        waitFor { portrait.player != null }
        assertEquals(View.GONE, cast.visibility)

        // A resumed session hides the mini player too.
        tab(main, R.id.navigation_news)
        val container = main.findViewById<View>(R.id.fragment_mini_player_container)
        assertEquals(View.VISIBLE, container.visibility)
        // A resumed session acts like a started one on the mini player: it is hidden and its
        // player released.
        main.onSessionResumed(session, false)
        assertEquals(View.GONE, container.visibility)
        assertNull(main.getFragmentMiniPlayer()!!.player)
    }

    /** The home screen's player once it plays the first channel. */
    private fun portraitPlayer(main: MainActivity): PortraitPlayerFragment {
        // The loop re-reads the fragment on each pass, because the ChannelsFragment and its player
        // can appear after the first check.
        var player: PortraitPlayerFragment? = null
        waitFor {
            player = (main.shown() as? ChannelsFragment)?.fragmentPlayer
            player?.player != null
        }
        return player!!
    }

    /** Home on the main screen: the leave hint, the process pausing, then its UI hidden. */
    private fun pressHome(controller: ActivityController<MainActivity>) {
        // The order follows a real Home press: leave hint, then pause, then the application's
        // onPause, then the UI-hidden trim that ends it.
        controller.userLeaving().pause()
        app.onPause(controller.get())
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
    }

    /** Taps the portrait player's full-screen button and starts the activity it asks for. */
    private fun openFullscreen(portrait: PortraitPlayerFragment): ActivityController<PlaybackActivity> {
        // The intent is checked for ACTION_PLAYLIST and then used to build PlaybackActivity, as
        // the system would.
        portrait.requireView().findViewById<View>(R.id.exo_fullscreen_test).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlaybackActivity.ACTION_PLAYLIST, intent.action)
        return Robolectric.buildActivity(PlaybackActivity::class.java, intent).setup()
    }

    /** Taps a bottom navigation tab. */
    private fun tab(main: MainActivity, id: Int) {
        // Setting selectedItemId goes through the bottom navigation. The wait ends when the nav
        // controller reports the tab's destination.
        main.binding!!.navView.selectedItemId = id
        waitFor { main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == id }
    }
}
