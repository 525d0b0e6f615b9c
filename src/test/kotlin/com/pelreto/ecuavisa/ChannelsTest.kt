/*
 * Robolectric tests of the channels home screen and what sits behind it. They cover the live list
 * with its programme guide, the player a row drives, the banner carousel, how MainViewModel picks
 * the event on now, and how PlaylistsRepository falls back when the playlist call fails or answers
 * empty. Repositories are also built by hand against the API server AppTest starts. Its data holds
 * three channels, and what one call stores is seen by the next call within a test.
 */
package com.pelreto.ecuavisa

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelreto.ecuavisa.api.network.banners.BannersRepository
import com.pelreto.ecuavisa.api.network.playlists.EpgEvent
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsResponse
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsService
import com.pelreto.ecuavisa.api.network.playlists.playlistsDataStore
import com.pelreto.ecuavisa.modules.appconfig.AppConfigModule
import com.pelreto.ecuavisa.modules.playlists.PlaylistsModule
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment
import com.pelreto.ecuavisa.ui.channels.banners.BannerFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ChannelsTest : AppTest() {
    /** The programmes the stand-in's schedule gives the second channel. */
    private val canal2Shows = setOf("Fútbol en vivo", "Resumen deportivo")

    /**
     * Built with a null argument and shared by the hand-built repositories. It is also the
     * delegate that the empty-answer service forwards to.
     */
    private val service = PlaylistsModule.providePlaylistsService(null)

    @Test
    fun homeShowsTheChannelsWithTheirGuideAndTheBanners() {
        val main = launch(MainActivity::class.java)
        waitFor { main.shown() is ChannelsFragment }
        val home = main.shown() as ChannelsFragment
        val rows = home.requireView().findViewById<RecyclerView>(R.id.recycler_epg)
        // One row per channel in the data; the row positions used below rely on this count.
        waitFor { rows.adapter?.itemCount == 3 }

        // The first channel plays in the portrait player.
        val player = home.fragmentPlayer!!
        val title = player.requireView().findViewById<TextView>(R.id.textview_now_playing_title)
        // The title is checked only once a player exists, so the first channel has been selected
        // by then.
        waitFor { player.player != null }
        assertEquals("Canal Uno", title.text.toString())
        assertEquals("Canal Uno", main.channel?.name_live)

        // Each row lists its own channel's guide, with the times of each event.
        val row = rows.row(1)
        val events = row.findViewById<RecyclerView>(R.id.recycler_epg_events)
        waitFor { events.childCount > 0 }
        val event = events.getChildAt(0)
        // Which event comes first depends on the clock, so either of the channel's programmes is
        // accepted.
        assertTrue(event.findViewById<TextView>(R.id.textview_epg_event_title).text.toString() in canal2Shows)
        // Times read hours and minutes on both sides, for example 21:00 - 22:30.
        assertTrue(event.findViewById<TextView>(R.id.textview_epg_event_time).text
            .matches(Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d")))

        // A tap on a row plays that channel.
        row.performClick()
        // Checked right after the click with no wait: selecting a row sets the activity's channel
        // and the title at once.
        assertEquals("Canal Dos", main.channel?.name_live)
        assertEquals("Canal Dos", title.text.toString())
        // The stream changes after the title, so the player's current item URI is polled.
        waitFor { player.player?.currentMediaItem?.localConfiguration?.uri.toString().endsWith("/canal2.m3u8") }

        // The banners carousel opens the banner's link.
        var banner: BannerFragment? = null
        // The carousel can hold banner fragments whose view is not built yet; only one with a view
        // can be clicked.
        waitFor {
            banner = home.childFragmentManager.fragments.filterIsInstance<BannerFragment>().firstOrNull { it.view != null }
            banner != null
        }
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.view_pager_banners).visibility)
        banner!!.requireView().findViewById<View>(R.id.imageview_banner).performClick()
        // Returns the oldest started intent not yet read, and removes it.
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.news-portal.example/noticias/", browser.dataString)
    }

    @Test
    fun nowPlayingIsTheGuideEventOnNowOfTheSelectedChannel() {
        val repository = PlaylistsRepository(app, service)
        val vm = MainViewModel(repository, users, BannersRepository(AppConfigModule.provideService()))
        // No playlist is selected yet, so there is no event.
        runBlocking { vm.updateNowPlaying() }
        assertNull(vm.nowPlayingItem.value)

        val channels = runBlocking { repository.getChannels().single() }
        // Index 1 is the second channel, whose schedule holds canal2Shows.
        vm.playlist.value = channels[1]
        runBlocking { vm.updateNowPlaying() }
        val event = vm.nowPlayingItem.value!!
        val now = DateTime.now()
        assertTrue(event.title in canal2Shows)
        // The event on now begins at or before now and ends after it. An event from 10:00 to 11:00
        // matches at 10:30 but not at 11:00.
        assertTrue(!DateTime(event.beginTime).isAfter(now) && DateTime(event.endTime).isAfter(now))

        // A channel the guide doesn't list has no event (the mini player falls back to its name).
        vm.playlist.value = channels[0].copy(key = "sin-guia")
        runBlocking { vm.updateNowPlaying() }
        assertNull(vm.nowPlayingItem.value)
    }

    @Test
    fun channelsFallBackToTheBackupOrTheStoredDefault() = runBlocking {
        // Clearing the store means the first two calls find nothing saved.
        app.playlistsDataStore.edit { it.clear() }
        // A real client whose playlist request is expected to fail.
        val failing = Retrofit.Builder().baseUrl("https://cdn.rudo.video/assets/ecuavisa/sin-listas/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(PlaylistsService::class.java)
        // Forwards every call to the working service except getPlaylists, which succeeds with an
        // empty list.
        val empty = object : PlaylistsService by service {
            override suspend fun getPlaylists(random: String) = Response.success(PlaylistsResponse(emptyList()))
        }
        fun names(service: PlaylistsService) = runBlocking {
            PlaylistsRepository(app, service).getChannels().single().map { it.name_live }
        }

        // Nothing stored: a failure or an empty answer is an error.
        for (s in listOf(failing, empty)) {
            // With nothing saved, both the failure and the empty answer end in the same error
            // message.
            assertEquals("Ocurrió un error", runCatching { names(s) }.exceptionOrNull()?.message)
        }

        val all = listOf("Canal Uno", "Canal Dos", "Noticias 24")
        // This successful call stores its answer, which the next two calls fall back to.
        assertEquals(all, names(service))
        // The answer above is the backup for a failure, and for an empty answer while no default is stored.
        assertEquals(all, names(failing))
        assertEquals(all, names(empty))

        // Once a default playlist is stored, an empty answer gives that default, here only the
        // first channel, instead of the full backup.
        PlaylistsRepository(app, service).syncDefaultPlaylist().first()
        assertEquals(listOf("Canal Uno"), names(empty))
    }

    @Test
    fun aStartedGuideEventWithNoLengthShowsAFullBar() {
        // begin equals end, so the event lasts zero time and has already started. The bar must
        // still be full, with progress equal to max.
        val at = "2024-05-01T10:00:00-05:00"
        val event = Gson().fromJson("{\"title\":\"Aviso\",\"beginTime\":\"$at\",\"endTime\":\"$at\"}", EpgEvent::class.java)
        // Bound by hand with a plain FrameLayout parent and view type 0, with no RecyclerView
        // involved.
        val adapter = ChannelsFragment.EpgEventAdapter(listOf(event), null, null)
        val holder = adapter.createViewHolder(FrameLayout(app), 0)
        adapter.bindViewHolder(holder, 0)
        val bar = holder.itemView.findViewById<ProgressBar>(R.id.progressbar_epg_event)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals(bar.max, bar.progress)
    }

    /** The row at position, scrolled into view. */
}
