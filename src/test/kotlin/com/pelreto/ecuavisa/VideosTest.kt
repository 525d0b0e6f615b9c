/*
 * Tests for the videos tab: the catalogue opens a show, the show's episodes load page by page, and
 * an episode is played after a VMAP ad lookup. show navigates to VdtDetailFragment, chapters reads
 * its list, and dragToEnd scrolls it to the bottom to ask for the next page.
 * ViewModelProvider(show) is used to reach VdtDetailViewModel, and the tests rely on it being the
 * fragment's own instance, reading chapters and loadingChapters from it directly. play launches
 * PlaybackActivity with an episode serialized into the "vod" extra.
 */
package com.pelreto.ecuavisa

import android.content.Intent
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.api.network.videos.RudoEpisodeWhitVast
import com.pelreto.ecuavisa.playback.vod.VodPlayerFragment
import com.pelreto.ecuavisa.ui.videos.VideosFragment
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailFragment
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

class VideosTest : AppTest() {

    /** A drag up to the end of the list, from just above it so that the list moves. */
    private fun RecyclerView.dragToEnd() {
        scrollBy(0, -50)
        // A scroll this large stops at the end of the list, so one call reaches the bottom
        // whatever the list's length.
        scrollBy(0, 100_000)
    }

    private fun MainActivity.show(id: String): VdtDetailFragment {
        navigate(R.id.vdtDetailFragment, bundleOf("id" to id))
        waitFor { shown() is VdtDetailFragment }
        return shown() as VdtDetailFragment
    }

    private val VdtDetailFragment.chapters get() = requireView().findViewById<RecyclerView>(R.id.recyclerView_chapters)

    @Test
    fun catalogueOpensAShow() {
        val main = launch(MainActivity::class.java)
        main.navigate(R.id.navigation_videos)
        waitFor { main.shown() is VideosFragment }
        val categories = main.findViewById<RecyclerView>(R.id.recyclerview_categories)
        // The stub catalogue has two categories, "Series" and "Cocina".
        waitFor { categories.adapter?.itemCount == 2 }
        assertEquals("Series", categories.row(0).text(R.id.category_title))
        val cocina = categories.row(1)
        assertEquals("Cocina", cocina.text(R.id.category_title))

        // The first card in the Cocina row opens show "322".
        cocina.findViewById<RecyclerView>(R.id.rv_list_category_cards).row(0).performClick()
        waitFor { main.shown() is VdtDetailFragment }
        assertEquals("322", main.shown()!!.requireArguments().getString("id"))
    }

    @Test
    fun showDetailPagesItsEpisodesUntilAnEmptyPage() {
        val show = launch(MainActivity::class.java).show("321")
        val list = show.chapters
        val vm = ViewModelProvider(show)[VdtDetailViewModel::class.java]
        // The header row, then page 1 (three episodes a page).
        waitFor { list.adapter?.itemCount == 4 }
        assertEquals("Una familia y sus vecinos en un barrio de Guayaquil.", list.row(0).text(R.id.programDescription))
        assertEquals("Historias de Barrio - Capítulo 1", list.row(1).text(R.id.chapter_title))

        list.dragToEnd()
        // Page 2 adds two episodes, 4 + 2 = 6. Row 5 is therefore episode 5, the last one.
        waitFor { list.adapter?.itemCount == 6 && !vm.loadingChapters.value }
        assertEquals("Historias de Barrio - Capítulo 5", list.row(5).text(R.id.chapter_title))

        // Page 3 is empty (it may already have been asked for as page 2 was laid out): once it has
        // answered, scrolling asks for nothing more.
        list.dragToEnd()
        waitFor { !vm.loadingChapters.value }
        list.dragToEnd()
        // After the empty page has answered, another drag leaves loading false and the count at 6.
        assertFalse(vm.loadingChapters.value)
        assertEquals(6, list.adapter?.itemCount)
    }

    @Test
    fun firstPageAgainDropsThePageInFlight() {
        val show = launch(MainActivity::class.java).show("321")
        val vm = ViewModelProvider(show)[VdtDetailViewModel::class.java]
        waitFor { vm.chapters.value.size == 3 && !vm.loadingChapters.value }
        // Page 2 is still on its way when the list starts over from page 1.
        vm.loadMoreChapters()
        vm.loadInitialChapters()
        waitFor { !vm.loadingChapters.value }
        vm.loadMoreChapters()
        waitFor { !vm.loadingChapters.value }
        assertEquals((1..5).map { "Historias de Barrio - Capítulo $it" }, vm.chapters.value.map { it.title })
    }

    @Test
    fun showDetailBackFromAnotherScreenCollectsOnce() {
        val main = launch(MainActivity::class.java)
        val show = main.show("321")
        // The cast gives access to subscriptionCount on the flow the fragment collects.
        val chapters = ViewModelProvider(show)[VdtDetailViewModel::class.java].chapters as MutableStateFlow
        waitFor { show.chapters.adapter?.itemCount == 4 }
        main.navigate(R.id.navigation_videos)
        waitFor { main.shown() is VideosFragment }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.shown() === show && show.view != null }
        // One subscriber means the rebuilt view did not add a second collector on top of the
        // first.
        assertEquals(1, chapters.subscriptionCount.value)
    }

    @Test
    fun episodePlaysAfterItsVmapLookup() {
        val show = launch(MainActivity::class.java).show("321")
        shadowOf(app).clearNextStartedActivities()
        // Row 2 is the second episode, since row 0 is the header.
        show.chapters.row(2).performClick()
        // Host.follow gives the PlaybackActivity started by the tap.
        val playback = Host.follow(show.requireActivity()) as PlaybackActivity
        assertEquals("vod", playback.intent.action)
        val vod = playback.supportFragmentManager.fragments.first() as VodPlayerFragment
        assertEquals("Historias de Barrio - Capítulo 2", vod.requireView().text(R.id.textview_vod_title))
        assertEquals("Ecuavisa", vod.requireView().text(R.id.textview_vod_subtitle))

        // The VMAP's pre-roll tag goes to the player as the episode's ads configuration.
        waitFor { vod.player != null }
        // After the lookup, the media is a RudoEpisodeWhitVast carrying the pre-roll tag.
        val media = vod.viewModel.media.value as RudoEpisodeWhitVast
        assertEquals("https://rudo.video/ads/vast/barrio2", media.vast)
        val item = vod.player!!.currentMediaItem!!.localConfiguration!!
        assertEquals("https://cdn.rudo.video/media/vod/barrio2.m3u8", item.uri.toString())
        // The player's ads configuration uses that same tag as its ad tag URI.
        assertEquals(media.vast, item.adsConfiguration!!.adTagUri.toString())
    }

    /** Starts the player as the app does, with the episode as JSON in the "vod" extra. */
    private fun play(episode: RudoEpisode): VodPlayerFragment {
        val intent = Intent(app, PlaybackActivity::class.java).setAction("vod").putExtra("vod", Gson().toJson(episode))
        return launch(PlaybackActivity::class.java, intent).supportFragmentManager.fragments.first() as VodPlayerFragment
    }

    @Test
    fun episodePlaysWithoutAdWhenItHasNoKeyOrItsVmapFails() {
        val m3u8 = "https://cdn.rudo.video/media/vod/barrio3.m3u8"
        // No key: played at once, with no VMAP lookup.
        val noKey = play(RudoEpisode(null, "Sin clave", null, m3u8, null, null))
        // The class is compared exactly, not with is, to show that no VMAP-wrapped media replaced
        // the episode.
        assertEquals(RudoEpisode::class, noKey.viewModel.media.value!!::class)
        waitFor { noKey.player != null }
        // A tap on play/pause pauses it, and the button then offers play.
        val playPause = noKey.requireView().findViewById<ImageButton>(R.id.vod_play_pause)
        waitFor { noKey.player!!.isPlaying }
        playPause.performClick()
        // The drawable's source resource shows that the button switched to the play icon after the
        // pause.
        assertEquals(R.drawable.infiny_playback_play, shadowOf(playPause.drawable).createdFromResId)

        // A key the VMAP host doesn't know (404): played as it came.
        val unknown = play(RudoEpisode("barrio9", "Sin anuncios", null, m3u8, null, "barrio9"))
        waitFor { unknown.player != null }
        assertEquals(RudoEpisode::class, unknown.viewModel.media.value!!::class)
        // The media stays a plain RudoEpisode with its own URI, and the player is still built.
        assertEquals(m3u8, unknown.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
