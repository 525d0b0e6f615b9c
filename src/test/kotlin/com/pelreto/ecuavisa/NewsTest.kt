/*
 * Robolectric tests drive the news tab, the native article detail and the web article detail
 * through MainActivity, and check what each screen builds from the stubbed feed and articles. The
 * article helper navigates to the native detail and waits on two conditions in turn, so callers
 * never read a half-built page. describe turns layout_content into a list of short labels, so a
 * whole article's component order can be checked with one equality. clickLink fires a link through
 * the movement method by reflection instead of a touch. Several tests call article more than once
 * on one MainActivity, so each later call stacks on the earlier back stack.
 */
package com.pelreto.ecuavisa

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.pelreto.ecuavisa.api.network.news.NewsFeedChannel
import com.pelreto.ecuavisa.ui.news.NewsFragment
import com.pelreto.ecuavisa.ui.news.detail.NewsDetailFragment
import com.pelreto.ecuavisa.ui.news.detail.appnative.NewsDetailNativeFragment
import com.pelreto.ecuavisa.ui.news.idFromEcuavisaUrl
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NewsTest : AppTest() {

    /** Opens the native detail of an article and waits until it is built (or failed). */
    private fun MainActivity.article(id: String): NewsDetailNativeFragment {
        navigate(R.id.navigation_news_detail_native, bundleOf("id" to id, "vertical" to "Portada"))
        // This wait is needed because right after navigate, shown() can still return the previous
        // detail fragment; matching the "id" argument tells the new article apart from one already
        // on screen.
        waitFor { (shown() as? NewsDetailNativeFragment)?.arguments?.getString("id") == id }
        val detail = shown() as NewsDetailNativeFragment
        // Either outcome ends the wait. An unknown id such as "99999" never fills the content, so
        // waiting for children alone would never finish; the error flag is what lets the Retry
        // case be checked.
        waitFor { detail.content.childCount > 0 || detail.viewModel.uiState.value.isDisplayingError }
        return detail
    }

    /**
     * Reads layout_content from the fragment's current view. requireView throws once that view is
     * destroyed, so use this only while the fragment has a view.
     */
    private val NewsDetailNativeFragment.content get() = requireView().findViewById<ViewGroup>(R.id.layout_content)

    @Test
    fun feedByCategoryOpensTheNativeDetail() {
        val main = launch(MainActivity::class.java)
        main.navigate(R.id.navigation_news)
        waitFor { main.shown() is NewsFragment }
        val list = main.findViewById<RecyclerView>(R.id.recyclerview_news)
        // Three rows is the unfiltered stub feed. The wait covers the asynchronous load before row
        // 0 is read.
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals("Nuevo puente une dos parroquias de la ciudad",
            list.row(0).text(R.id.textview_voting_title))

        // Tapping the third category filters the list. The wait on a count of 2, down from 3, is
        // how the test detects that the adapter has been refreshed.
        main.findViewById<RecyclerView>(R.id.recyclerview_categories).row(2).performClick()
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals("El líder ganó y se aleja en la tabla", list.row(0).text(R.id.textview_voting_title))
        assertEquals("Estadio", list.row(0).text(R.id.textview_category))
        assertEquals("Convocatoria de la selección para las eliminatorias",
            list.row(1).text(R.id.textview_voting_title))

        list.row(0).performClick()
        waitFor { main.shown() is NewsDetailNativeFragment }
        // The tapped row's id and its category travel as the "id" and "vertical" arguments, the
        // same pair that article() passes.
        val args = main.shown()!!.requireArguments()
        assertEquals("10003", args.getString("id"))
        assertEquals("Estadio", args.getString("vertical"))
    }

    @Test
    fun nativeArticleShowsAuthorVideoAndRelatedLinks() {
        val main = launch(MainActivity::class.java)
        val detail = main.article("10007")
        val content = detail.content
        assertEquals("Por: María López", content.text(R.id.textview_author))
        // Only the year and the comma after it are checked, so the assertion does not depend on
        // how the day, month or time are formatted.
        assertTrue(content.text(R.id.textview_created_at).contains("2025 ,"))
        val photo = content.findViewById<ImageView>(R.id.imageview_author)
        // The logo in the layout gives way to the photo, fitted to the view and run through CircleTransform.
        waitFor { (photo.drawable as? BitmapDrawable)?.bitmap?.width == photo.width }

        // The VOD info reaches the view model apart from the article body, so the tap waits for
        // it. A tap before it arrives would have nothing to play.
        waitFor { detail.viewModel.vodInfo.value != null }
        // The thumbnail's own views aren't clickable: a tap lands on the frame that wraps it.
        (content.findViewById<View>(R.id.layout_vod_thumb_content).parent.parent as View).performClick()
        // nextStartedActivity pops the intent recorded for the tap, so a second call would not
        // return it again.
        val play = shadowOf(app).nextStartedActivity
        assertEquals(PlaybackActivity::class.java.name, play.component!!.className)
        assertEquals("vod", play.action)
        val vod = play.getStringExtra("vod")!!
        // The "vod" extra is the episode as JSON. The key and the stream path are matched as
        // substrings, and the whole string is the failure message so a mismatch shows it.
        assertTrue(vod, vod.contains("\"key\":\"cocina1\"") && vod.contains("/media/vod/cocina1.m3u8"))

        // The related block is the last child added to the content. Its own layout_content holds
        // one TextView per related link, each prefixed with a bullet.
        val related = content.getChildAt(content.childCount - 1).findViewById<ViewGroup>(R.id.layout_content)
        val link = related.getChildAt(0) as TextView
        assertEquals("• Festival de música reúne a artistas nacionales", link.text.toString())
        link.performClick()
        // The wait is on the id argument and not on the fragment type, because the screen being
        // left is a NewsDetailNativeFragment as well.
        waitFor { main.shown()?.arguments?.getString("id") == "10008" }
        assertTrue(main.shown() is NewsDetailNativeFragment)
    }

    @Test
    fun articleBackFromAnotherLeavesItsOldViewAlone() {
        val main = launch(MainActivity::class.java)
        // The first article's progress bar is kept. Opening the second article destroys this view,
        // while the fragment itself stays on the back stack.
        val first = main.article("10001")
        val oldBar = first.requireView().findViewById<View>(R.id.progress_bar)
        main.article("10002")
        // A mark on the destroyed view, which nothing may write to any more.
        oldBar.visibility = View.INVISIBLE
        main.onBackPressedDispatcher.onBackPressed()
        // Going back gives the same fragment instance a new view. The wait needs that instance, a
        // view and rebuilt content before checking that the stale bar still carries the mark,
        // which proves the rebuild did not write to the old view.
        waitFor { main.shown() === first && first.view != null && first.content.childCount > 0 }
        assertEquals(View.INVISIBLE, oldBar.visibility)
    }

    /**
     * Clicks the text's link through its movement method's own click dispatch: the host measures
     * text too roughly to aim a touch at it.
     */
    private fun TextView.clickLink() {
        // single() fails unless the text carries exactly one URLSpan, so the test breaks loudly if
        // the paragraph gains or loses a link.
        val link = (text as Spanned).getSpans(0, text.length, URLSpan::class.java).single()
        // dispatchUrlClick is a private method, hence getDeclaredMethod and isAccessible. It is
        // invoked on the TextView's installed movement method, so any click listener the app set
        // on that method receives the span.
        BetterLinkMovementMethod::class.java
            .getDeclaredMethod("dispatchUrlClick", TextView::class.java, ClickableSpan::class.java)
            .apply { isAccessible = true }
            .invoke(movementMethod, this, link)
    }

    @Test
    fun outsideLinkOpensOutsideAndALiveBlogWithoutEntriesShowsItsTitle() {
        val main = launch(MainActivity::class.java)
        val detail = main.article("10011")
        // This article has one paragraph with an outside link and a live blog with no entries: the
        // blog still adds its "live" title row, and no "related" entry follows.
        assertEquals(listOf(
            "header Feria del libro abre sus puertas", "top", "author",
            "text El programa completo está en la página de la feria.", "intext1", "text",
            "live En vivo: la inauguración", "google news"
        ), describe(detail.content))

        // Earlier recorded intents are cleared so that the next read returns the one started by
        // the link.
        shadowOf(app).clearNextStartedActivities()
        // contains is case-sensitive, so "Feria" in the header does not match; the first child
        // that does is the paragraph carrying the link.
        detail.content.children.filterIsInstance<TextView>().first { it.text.contains("feria") }.clickLink()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // A link to an outside host is handed to the system as ACTION_VIEW with its URL, rather
        // than opened as an article.
        assertEquals("https://www.feria-libro.example/programa", opened.dataString)
    }

    @Test
    fun webViewArticleLoadsItsUrlAndBackWalksItsHistory() {
        val main = launch(MainActivity::class.java)
        val url = "https://www.news-portal.example/noticias/nuevo-puente-une-dos-parroquias-de-la-ciudad-10001"
        main.navigate(R.id.navigation_news_detail, bundleOf("newsUrl" to url))
        waitFor { main.shown() is NewsDetailFragment }
        val web = shadowOf(main.findViewById<WebView>(R.id.webview))
        assertEquals(url, web.lastLoadedUrl)

        // The shadow's back history is set by hand. With canGoBack true, Back goes to the WebView
        // as one goBack call; with false, Back leaves the fragment.
        web.setCanGoBack(true)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        web.setCanGoBack(false)
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.shown() !is NewsDetailFragment }
    }

    @Test
    fun articleIdFromLink() {
        // Worked cases: a bare number comes back unchanged, and a URL whose last segment ends in
        // "-10002" yields "10002". A segment without a trailing number, or a URL ending in a
        // slash, yields null.
        assertEquals("10001", "10001".idFromEcuavisaUrl)
        assertEquals("10002", "https://www.news-portal.example/noticias/lluvias-intensas-10002".idFromEcuavisaUrl)
        assertNull("https://www.news-portal.example/noticias/".idFromEcuavisaUrl)
        assertNull("https://www.news-portal.example/noticias/nota-10002/".idFromEcuavisaUrl)
        assertNull("".idFromEcuavisaUrl)
    }

    /** What each view added to layout_content is, in the order added. */
    private fun describe(content: ViewGroup) = content.children.map { v ->
        when {
            // The checks run top to bottom and the first match wins. Ads are labelled by the last
            // segment of their unit id, such as "top" or "intext1". findViewById also matches the
            // view it is called on, so a block is recognised by any of these ids on itself or on a
            // descendant.
            v is AdView -> v.adUnitId.substringAfterLast('/')
            v is WebView -> "html"
            v.findViewById<View>(R.id.textview_title) != null -> "header " + v.text(R.id.textview_title)
            v.findViewById<View>(R.id.textview_author) != null -> "author"
            v.findViewById<View>(R.id.title_time_line) != null -> "live " + v.text(R.id.title_time_line)
            v.findViewById<View>(R.id.textview_related_news) != null -> "related"
            // Paragraphs are labelled with their trimmed text. A blank one becomes just "text"
            // after the outer trim, as in the entry after each in-text ad.
            v is TextView -> "text " + v.text.trim()
            // An ImageView with a click listener is labelled "google news"; any other image is
            // plain "image".
            v is ImageView -> if (v.hasOnClickListeners()) "google news" else "image"
            else -> v.javaClass.simpleName
        }.trim()
    }.toList()

    @Test
    fun feedOfCategoriesListsTheirItems() {
        // With Any as the target, Gson yields lists and maps. The channel's news joins each
        // element's "items" in order, so two titles plus one give the three expected.
        val item = Gson().fromJson("""[{"items":[{"title":"Uno"},{"title":"Dos"}]},{"items":[{"title":"Tres"}]}]""", Any::class.java)
        assertEquals(listOf("Uno", "Dos", "Tres"), NewsFeedChannel(item).news!!.map { it.title })
    }

    @Test
    fun componentsRenderInOrderWithTheirAds() {
        val main = launch(MainActivity::class.java)
        val detail = main.article("10010")
        assertEquals(listOf(
            "header Tendencias de moda para la temporada", "top", "author",
            "text Los diseñadores apuestan por el lino.", "intext1", "text",
            "image", "html",
            "text Las telas claras dominan las vitrinas.", "bottom", "text",
            "live En vivo: la pasarela de verano", "google news", "related"
        ), describe(detail.content))
        // The category label appears in upper case, "ESTILO".
        assertEquals("ESTILO", detail.content.text(R.id.textview_category))
        val html = detail.content.children.filterIsInstance<WebView>().single()
        // The html component is loaded with loadDataWithBaseURL; the check is that its iframe
        // markup reaches the loaded data.
        assertTrue(shadowOf(html).lastLoadDataWithBaseURL.data.contains("<iframe src=\"https://rudo.video/vod/cocina2\">"))
        // Index 11 counts from zero through the expected list: header 0, top 1, author 2, text 3,
        // intext1 4, text 5, image 6, html 7, text 8, bottom 9, text 10, live 11.
        val live = detail.content.getChildAt(11)
        assertEquals("10:30", live.text(R.id.hour_time_line))
        assertEquals("Abre el desfile una colección de lino.", live.text(R.id.description_time_line).trim())

        // One paragraph: the in-text ad only; no related news, no related block.
        assertEquals(listOf(
            "header Convocatoria de la selección para las eliminatorias", "top", "author",
            "text La lista incluye a tres debutantes.", "intext1", "text", "google news"
        ), describe(main.article("10004").content))

        // An unknown article: nothing built, Retry shown.
        val missing = main.article("99999")
        // For an unknown article nothing is added to the content, and the Retry button is shown
        // instead.
        assertEquals(0, missing.content.childCount)
        assertEquals(View.VISIBLE, missing.requireView().findViewById<View>(R.id.button_retry).visibility)
    }
}
