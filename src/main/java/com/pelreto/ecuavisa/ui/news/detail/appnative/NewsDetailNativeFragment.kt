/*
 * Renders one news article natively: it passes the article id from the fragment arguments to the
 * view model, then turns the article's component list into views stacked in `layoutContent`.
 * Observers on the view model's article, video info and UI state drive the screen. `buildView`
 * clears and rebuilds the whole content area on every article emission, mixing banner ads, a
 * header, text, images, WebViews and a timeline. The video info arrives only after `buildView` has
 * requested it, so its observer fills a thumbnail that `buildView` added earlier. Links inside the
 * article and in the related list reopen this same destination with another id.
 */
package com.pelreto.ecuavisa.ui.news.detail.appnative

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pelreto.ecuavisa.PlaybackActivity
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.news.NewsItemDetail
import com.pelreto.ecuavisa.api.network.news.NewsSubComponent
import com.pelreto.ecuavisa.databinding.FragmentNewsDetailNativeBinding
import com.pelreto.ecuavisa.ui.news.detail.appnative.vm.NewsDetailNativeViewModel
import com.pelreto.ecuavisa.ui.news.idFromEcuavisaUrl
import com.pelreto.ecuavisa.utils.CircleTransform
import com.pelreto.ecuavisa.utils.USER_TIMEZONE
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.marfeel.compass.tracker.CompassTracking
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.launch
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.joda.time.DateTime

/**
 * Hilt-injected fragment for the native article detail. The view hierarchy is rebuilt from scratch
 * each time the article changes, so views must not hold state that has to survive a rebuild.
 */
@AndroidEntryPoint
class NewsDetailNativeFragment : Hilt_NewsDetailNativeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can outlive the view
     * read it through `?.let`.
     */
    var binding: FragmentNewsDetailNativeBinding? = null
    val viewModel: NewsDetailNativeViewModel by viewModels()
    /**
     * Read from the arguments on every access. It is null when the fragment was created without an
     * id.
     */
    private val newsDetailId: String? get() = arguments?.getString(ARG_ID)
    private val vertical: String? get() = arguments?.getString(ARG_VERTICAL)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The id is handed to the view model before any observer is attached in onViewCreated.
        // This runs on every onCreate, including after recreation.
        viewModel.setup(newsDetailId)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root
        // itself.
        binding = FragmentNewsDetailNativeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->

            viewModel.article.observe(viewLifecycleOwner) { article ->
                context?.let { buildView(article, it) }
            }

            // Fills the thumbnail that the Subheadline branch of buildView inflated. The lookup
            // goes through `layout_vod_thumb_content` first because the header layout also uses
            // the `imageview_background` id. If no thumbnail has been built, nothing is loaded.
            viewModel.vodInfo.observe(viewLifecycleOwner) { vod ->
                vod?.image?.medium?.let { url ->
                    if (url.isNotBlank()) {
                        val layout = binding.layoutContent.findViewById<ViewGroup>(R.id.layout_vod_thumb_content)
                        val imageView = layout?.findViewById<ImageView>(R.id.imageview_background)
                        imageView?.let {
                            Picasso.get()
                                .load(url)
                                .fit()
                                .centerCrop()
                                .into(it)
                        }
                    }
                }
            }

            // Retries the same fetch; the uiState collector below hides the button again once the
            // state stops reporting an error.
            binding.buttonRetry.setOnClickListener {
                viewModel.getNewsDetail()
            }

            // The progress bar and retry button follow uiState only while the fragment is at least
            // STARTED, and only for this view.
            viewLifecycleOwner.lifecycleScope.launch {
                // Uses the fragment's lifecycle rather than the view lifecycle, while the
                // collecting coroutine itself is scoped to the view.
                viewModel.uiState.flowWithLifecycle(lifecycle).collect { state ->
                    binding.progressBar.visibility =  if (state.isLoading) View.VISIBLE else View.GONE
                    binding.buttonRetry.visibility = if (state.isDisplayingError) View.VISIBLE else View.GONE
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Fetches each time the fragment reaches RESUMED with an empty content area.
                // LiveData delivers the last article once the view is STARTED, and buildView
                // always adds the footer image, even for a null article. So any delivered value
                // stops this refetch, and it mostly fires on the first load.
                this@NewsDetailNativeFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (binding.layoutContent.childCount == 0) {
                        viewModel.getNewsDetail()
                    }
                }
            }
        }
    }

    /**
     * Converts with the system display density and truncates. For example, 16.dp at density 2.625
     * gives 42 px.
     */
    val Int.dp: Int
        get() = (this * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Builds the article from top to bottom: optional header image, top banner, one view per known
     * component in list order, a footer image, then related links. Anything already in
     * `layoutContent` is destroyed and removed first. It ends by logging a screen view with the
     * vertical, section and headline it found, and those are empty strings when absent.
     */
    private fun buildView(article: NewsItemDetail?, context: Context) {

        var sectionName = ""
        var articleTitle = ""

        binding?.let { binding ->
            if (binding.layoutContent.childCount != 0) {
                // Ad views are destroyed before removal so a rebuild releases the previous
                // banners.
                binding.layoutContent.children.filterIsInstance<AdView>().forEach { it.destroy() }
                binding.layoutContent.removeAllViews()
            }

            // Counts the Text components rendered so far. It decides where the in-text and bottom
            // banners go.
            var countText: Int = 0
            // 20 dp converted to pixels. It is used as the horizontal padding for most text
            // blocks.
            val padding: Int = 20f.toPx

            // The tracked URL is the metadata link whose rel is "self". When it is missing or
            // blank, a fallback URL is built from the argument id.
            var pageUrl = article?.metadata?.link?.find { it.rel == "self" }?.href
            if (pageUrl.isNullOrBlank()) {
                pageUrl = "https://www.news-portal.example/news-portlet/getArticle/$newsDetailId.json"
            }

            // The scroll view binding is nullable, so page tracking is skipped in a layout that
            // lacks that view.
            binding.newsDetailScrollView?.let {
                CompassTracking.getInstance().trackNewPage(pageUrl, it, "navigation")
            }

            val componentList = article?.content?.component
            if (article != null && componentList != null) {
                // The total number of Text components, needed in advance to spot the last
                // paragraph.
                val paragraphCount = componentList.filter { it.name == "Text" }.count()
                // Only the first Image or TeaserImage component becomes the header. Later ones of
                // those names fall through to the ignored `else` branch.
                val image = componentList.firstOrNull { it.name == "Image" || it.name == "TeaserImage" }
                if (image != null) {
                    // With a non-null root, `inflate` attaches the layout to that FrameLayout and
                    // returns the FrameLayout. So `background` is a wrapper, and the lookups below
                    // search inside it.
                    val background = layoutInflater.inflate(
                        R.layout.view_news_detail_native_header,
                        FrameLayout(context)
                    )
                    val imageUrl = image.remoteContent?.href
                    if (!imageUrl.isNullOrBlank()) {
                        background.findViewById<ImageView>(R.id.imageview_background)?.let {
                            Picasso.get()
                                .load(imageUrl)
                                .fit()
                                .centerCrop()
                                .into(it)
                        }
                    }
                    // Uppercased with the default locale for display; sectionName keeps the
                    // original casing for the screen-view log.
                    val category = article.metadata?.sections?.defaultSection?.name?.uppercase()
                    background.findViewById<TextView>(R.id.textview_category)?.let {
                        it.text = category
                    }
                    sectionName = article.metadata?.sections?.defaultSection?.name ?: ""

                    // The header is added before the components run. That lets the Headline branch
                    // find `textview_title` among views already in `layoutContent`.
                    binding.layoutContent.addView(background)
                }

                // The top banner always sits right after the header, or first when there is no
                // header. Unlike `createBannerAdView`, it has no listener and uses 16 dp margins.
                val adView = AdView(context)
                adView.setAdSize(AdSize.BANNER)
                adView.setAdUnitId("/00000000/news_play/top")
                adView.loadAd(AdRequest.Builder().build())

                val params =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                params.topMargin = 16.dp
                params.bottomMargin = 16.dp

                adView.layoutParams = params

                binding.layoutContent.addView(adView)

                // Only the first Rudo component counts. Its text is either a bare video id or
                // iframe markup.
                val rudoUrl = componentList.find { it.name == "Rudo" }?.__text
                val vod = if (rudoUrl?.contains("iframe") == true) {
                    // Pulls the id from the iframe's protocol-relative src. For
                    // `src="//rudo.video/vod/abc123"` the result is "abc123". If the markup does
                    // not match, vod is null and no video block is built.
                    Regex("src=\"//rudo.video/vod/(\\w+)\"").find(rudoUrl)?.groupValues?.getOrNull(1)
                } else {
                    rudoUrl
                }

                // Each branch returns a view to append, or null. The Text branch appends its own
                // views because banners must follow it directly, and it returns an empty TextView
                // that is then appended too.
                componentList.forEach {
                    Log.d(TAG, "component: ${it.name}")
                    val viewComponent = when (it.name) {
                        "Headline" -> {
                            // The title is kept for the screen-view log even when no title view is
                            // found.
                            articleTitle = it.__text ?: ""
                            // Searches views already added, so the headline shows only if the
                            // header, or an earlier view, contains `textview_title`.
                            binding.layoutContent.findViewById<TextView?>(R.id.textview_title)?.text = it.__text
                            null
                        }

                        "Subheadline" -> {

                            // The Subheadline's own text is not rendered. The component only marks
                            // where the author, date and video block goes.
                            val layout = LinearLayout(context).apply {
                                orientation = LinearLayout.VERTICAL
                            }

                            // As with the header, this returns `layout` itself with the author
                            // layout attached. The lookups below therefore search `layout`, which
                            // later also holds the video thumbnail.
                            val layoutAuthor = layoutInflater.inflate(
                                R.layout.layout_article_author,
                                layout
                            )

                            // The author is the default category of the vocabulary named
                            // "Ecv_Author". When that vocabulary is absent, the author line is set
                            // to null and shows as empty.
                            val author = article.metadata?.vocabulary?.find {
                                it.name == "Ecv_Author"
                            }?.defaultCategory?.name

                            layoutAuthor.findViewById<TextView?>(R.id.textview_author)?.let {
                                it.text = author?.let { name -> "Por: $name" }
                            }

                            article.metadata?.properties?.modifieddate?.let {
                                // A date that DateTime cannot parse leaves the created-at field as
                                // the layout defines it. Otherwise it is formatted in the user's
                                // time zone with Spanish month names.
                                runCatching {
                                    DateTime(it, USER_TIMEZONE)
                                        .toString("dd MMM yyyy , HH:mm", Locale("es"))
                                }.onSuccess { dateText ->
                                    layoutAuthor.findViewById<TextView?>(R.id.textview_created_at)?.let { tv ->
                                        tv.text = dateText
                                    }
                                }
                            }

                            // A null or blank image URL skips the load, so the layout's own author
                            // image stays.
                            article.authorImage?.image
                                ?.takeIf { !it.isNullOrBlank() }
                                ?.let { url ->
                                    layoutAuthor.findViewById<ImageView?>(R.id.imageview_author)
                                        ?.let { imageView ->
                                            Picasso.get()
                                                .load(url)
                                                .fit().centerCrop()
                                                .transform(CircleTransform())
                                                .into(imageView)
                                        }
                                }

                            // Only when a Rudo id was found. Requesting the video info makes the
                            // vodInfo observer load the thumbnail image into this view later.
                            vod?.let { vodId ->
                                val view = layoutInflater.inflate(
                                    R.layout.layout_vod_thumb,
                                    FrameLayout(context)
                                )

                                // The click is ignored until the video info has arrived; see
                                // navigateToVideo.
                                view.setOnClickListener {
                                    navigateToVideo()
                                }

                                layout.addView(
                                    view
                                )

                                viewModel.getVodInfo(vodId)
                            }

                            layout
                        }

                        "Text" -> {
                            // An empty TextView returned to the generic add step, so one blank
                            // view follows each paragraph and its banners.
                            val emptyView = TextView(context)
                            val text = TextView(context)
                            text.text = it.__text?.let {
                                // Legacy mode separates block-level HTML elements with blank
                                // lines.
                                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)

                            }
                            Linkify.addLinks(text, Linkify.WEB_URLS)

                            text.movementMethod = BetterLinkMovementMethod.newInstance().apply {
                                setOnLinkClickListener { textView, url ->
                                    // A link with no article id is left to the default handling,
                                    // which opens it outside the app.
                                    val id = url?.idFromEcuavisaUrl
                                    // Article links reopen this screen with the extracted id.
                                    // Returning true marks the click as consumed.
                                    navigateWith(id)
                                    id != null
                                }
                            }

                            text.setTextAppearance(R.style.Ecuavisa_NewsDetail_TextView_HtmlContent)
                            text.setLinkTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue_news
                                )
                            )

                            text.setPaddingRelative(
                                padding,
                                padding,
                                padding,
                                0
                            )
                            binding.layoutContent.addView(text)

                            // The first paragraph is always followed by the in-text banner.
                            if (countText == 0) {
                                binding.layoutContent.addView(
                                    createBannerAdView(context, "/00000000/news_play/intext1")
                                )
                            }

                            // Example: with 4 paragraphs, the in-text banner follows paragraph 0
                            // and the bottom banner follows paragraph 3. With a single paragraph,
                            // only the in-text banner appears.
                            if (countText == paragraphCount - 1 && paragraphCount > 1) {
                                binding.layoutContent.addView(
                                    createBannerAdView(context, "/00000000/news_play/bottom")
                                )
                            }

                            countText += 1
                            emptyView
                        }

                        "Image_Text" -> {
                            // Only the image of an Image_Text component is shown. It scales with
                            // centerInside so the whole picture stays visible.
                            val imageView = ImageView(context)
                            val imageUrl = it.remoteContent?.href
                            if (!imageUrl.isNullOrBlank()) {
                                Picasso.get()
                                    .load(imageUrl)
                                    .placeholder(R.drawable.ecuavisa_image_white_placeholder)
                                    .fit()
                                    .centerInside()
                                    .into(imageView)
                            }

                            imageView.layoutParams =
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            imageView
                        }

                        "HTML_Text" -> {
                            val webView = WebView(context)
                            val htmlText = it.__text
                            // Embedded tweets start at a fixed 600 dp and other HTML starts at
                            // wrap_content. The client below replaces either height with the
                            // measured one once the page finishes.
                            val height = if (htmlText?.contains(
                                    "twitter-tweet",
                                    ignoreCase = false
                                ) == true
                            ) {
                                600.dp
                            } else {
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            webView.layoutParams =
                                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

                            // Transparent so the page blends with the article background.
                            // Scrollbars are off because the view is sized to its content inside
                            // the outer scroll.
                            webView.setBackgroundColor(Color.TRANSPARENT)
                            webView.isVerticalScrollBarEnabled = false
                            webView.isHorizontalScrollBarEnabled = false

                            // JavaScript and DOM storage are needed for embed scripts such as
                            // tweets and players. The wide viewport settings let the page's
                            // viewport meta tag control scaling.
                            webView.settings.javaScriptEnabled = true
                            webView.settings.loadWithOverviewMode = true
                            webView.settings.useWideViewPort = true
                            webView.settings.domStorageEnabled = true

                            // Resizes the WebView to the rendered content height once loaded
                            webView.webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    view?.evaluateJavascript("(function() { return document.body.scrollHeight; })();") {
                                        // evaluateJavascript returns the value JSON-encoded, so
                                        // quotes are stripped before parsing. A non-integer or
                                        // zero result leaves the height unchanged.
                                        val scrollHeightPx = it.replace("\"", "").toIntOrNull()
                                        if (scrollHeightPx != null && scrollHeightPx > 0) {
                                            val params = view.layoutParams
                                            // The CSS pixel height is treated as dp. For example,
                                            // a scrollHeight of 500 at density 3 becomes 1500 px.
                                            params.height = scrollHeightPx.dp
                                            view.layoutParams = params
                                            view.requestLayout()
                                        }
                                    }
                                }
                            }

                            if (htmlText != null) {
                                val isEmbeddingIframe = htmlText.contains("<iframe", true)
                                // No base URL is passed below, so a protocol-relative src would
                                // have no scheme to inherit; it is rewritten to https.
                                val fixedIframe = htmlText.replace("src=\"//", "src=\"https://")

                                // The minimum iframe height in CSS pixels is 700 for documents
                                // embedded from drive.google.com and 300 for other iframes. It is
                                // used only in the iframe head block.
                                val iframeMinHeight = if (htmlText.contains("drive.google.com"))
                                    700 else 300

                                // Markup with an iframe gets full-width, borderless iframe and
                                // video styling. Any other markup gets text styling and centred
                                // tweet blockquotes.
                                val headBlock = if (isEmbeddingIframe) {
                                    """
                           <head>
                        <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                        <style>
                            html, body {
                                margin: 0;
                                padding: 0 8px;
                                background-color: transparent;
                                overflow-x: hidden;
                            }
                            iframe {
                                                   display: block;
                                                   width: 100%;
                                                   max-width: 100%;
                                                   min-height: ${iframeMinHeight}px;
                                                   height: auto;
                                                   border: none;
                                               }
                            video {
                                width: 100% !important;
                                height: auto !important;
                            }
                        </style>
                    </head>
                            """.trimIndent()
                                } else {
                                    """
                <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                    <style>
                        html, body {
                            margin: 0;
                            padding: 0 8px;
                            font-family: sans-serif;
                            font-size: 16px;
                            word-wrap: break-word;
                            overflow-x: hidden;
                        }
                        blockquote.twitter-tweet {
                            margin: 10px auto !important;
                        }
                    </style>
                </head>
            """.trimIndent()
                                }

                                // The original text is wrapped in a complete document so the
                                // chosen head block applies to it.
                                val htmlContentFinal = "<html>$headBlock<body>$fixedIframe</body></html>"

                                webView.loadDataWithBaseURL(
                                    null,
                                    htmlContentFinal,
                                    "text/html",
                                    "utf-8",
                                    null
                                )
                            }
                            webView
                        }

                        "bullet" -> {
                            // Plain text, so any HTML inside a bullet's text appears literally.
                            val bullet = TextView(context)
                            bullet.text = "• ${it.__text}"
                            bullet.setTextAppearance(R.style.Ecuavisa_NewsDetail_TextView_HtmlContent)
                            // Set after the text appearance so it overrides that style's size.
                            bullet.textSize = 19f
                            bullet.setPaddingRelative(
                                padding,
                                5f.toPx,
                                padding,
                                5f.toPx
                            )

                            bullet
                        }

                        "H2" -> {
                            val subtitle = TextView(context)
                            subtitle.text = it.__text
                            // Shares the subtitle style with Quotecv; the two differ only in size.
                            subtitle.setTextAppearance(R.style.Ecuavisa_NewsDetail_TextView_Subtitle)
                            subtitle.textSize = 22f
                            subtitle.setPaddingRelative(
                                padding,
                                0,
                                padding,
                                0
                            )

                            subtitle
                        }

                        "Quotecv" -> {
                            val quote = TextView(context)
                            quote.text = it.__text

                            quote.setTextAppearance(R.style.Ecuavisa_NewsDetail_TextView_Subtitle)
                            // The quote is the largest text size in the article.
                            quote.textSize = 25f
                            quote.setPaddingRelative(
                                padding,
                                0,
                                padding,
                                0
                            )

                            quote
                        }

                        "LBP_Headline" -> {


                            // One timeline entry per LBP_Headline component. Its LBP_* children
                            // fill the fields of that single entry.
                            val timeLineLayout = LinearLayout(context).apply {
                                orientation = LinearLayout.VERTICAL
                            }

                            // Returns `timeLineLayout` with the inflated layout attached, and that
                            // is the view appended to the article.
                            val timeLineView = layoutInflater.inflate(
                                R.layout.layout_view_time_line,
                                timeLineLayout
                            )

                            timeLineView.findViewById<TextView?>(R.id.title_time_line)?.let { title ->
                                title.text = it.__text
                            }

                            // An LBP_Headline component without a list has no sub-components.
                            // Each element goes through a Gson round trip to become a
                            // NewsSubComponent, and asJsonObject throws if an element does not
                            // serialize to a JSON object.
                            val list = it.component as? List<*> ?: emptyList<Any>()

                            // Each element is first turned into a JSON tree and then parsed as a
                            // NewsSubComponent. This lets any map-like element be read with the
                            // typed fields.
                            val gson = Gson()
                            list.forEach {
                                val timeLineResponse = gson.fromJson(gson.toJsonTree(it).asJsonObject, NewsSubComponent::class.java)
                                // Every child of the same kind writes into the same view, so when
                                // a name repeats, the last one wins. Unknown names are skipped.
                                when (timeLineResponse.name) {

                                    "LBP_Date" -> {
                                        timeLineView.findViewById<TextView?>(R.id.hour_time_line)
                                            ?.let {
                                                it.text = timeLineResponse.__text
                                            }
                                    }

                                    "LBP_Text" -> {

                                        timeLineView.findViewById<TextView?>(R.id.description_time_line)
                                            ?.let {
                                                it.text =
                                                    timeLineResponse.__text?.let {
                                                        HtmlCompat.fromHtml(
                                                            it,
                                                            HtmlCompat.FROM_HTML_MODE_LEGACY
                                                        )
                                                    }

                                                it.setTextAppearance(R.style.Ecuavisa_NewsDetail_TextView_HtmlContent)
                                            }
                                    }

                                    "LBP_HTML" -> {
                                        // LBP_HTML and LBP_Youtube share `webview_html_content`,
                                        // so when both appear, the later load replaces the earlier
                                        // one.
                                        val webView = timeLineView.findViewById<WebView>(R.id.webview_html_content)

                                        webView.layoutParams = webView.layoutParams.apply {
                                            // The width is a fixed 510 dp, converted with the
                                            // fragment's own resources.
                                            width = dpToPx(510f)
                                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        }

                                        webView.settings.javaScriptEnabled = true
                                        webView.settings.loadWithOverviewMode = true
                                        webView.settings.useWideViewPort = true
                                        webView.settings.domStorageEnabled = true

                                        timeLineResponse.__text?.let {
                                            webView.loadDataWithBaseURL(
                                                null,
                                                it,
                                                "text/html",
                                                "UTF-8",
                                                null
                                            )
                                        }
                                    }

                                    "LBP_Youtube" -> {
                                        // The padding-top of 56.25% gives the container a 16:9
                                        // box, and the iframe fills it absolutely.
                                        val htmlContent = """
    <html>
    <head>
        <style>
            .video-container {
                position: relative;
                width: 100%;
                padding-top: 56.25%;
               background-color: transparent;
                overflow: hidden;
            }
            .video-container iframe {
                position: absolute;
                top: 0;
                left: 0;
                width: 100%;
                height: 100%;
            }
        </style>
    </head>
    <body background-color: transparent;>
        <div class="video-container">
            ${timeLineResponse.__text}
        </div>
    </body>
    </html>
"""

                                        // Only JavaScript is enabled here, unlike the LBP_HTML
                                        // case.
                                        val webView = timeLineView.findViewById<WebView>(R.id.webview_html_content)

                                        webView.settings.javaScriptEnabled = true
                                        webView.layoutParams = webView.layoutParams.apply {
                                            width = ViewGroup.LayoutParams.MATCH_PARENT
                                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        }
                                        timeLineResponse.__text?.let {
                                            // The template interpolates __text, so it is only
                                            // loaded when __text is non-null.
                                            webView.loadData(htmlContent, "text/html", "UTF-8")
                                        }
                                    }
                                }
                            }

                            timeLineView
                        }

                        else -> {
                            null
                        }
                    }

                    if (viewComponent != null) {
                        binding.layoutContent.addView(viewComponent)
                    }
                }
            }

            // A footer image that links to a news publication page. It is always appended, even
            // when the article or its component list is null.
            run {
                binding.layoutContent.addView(ImageView(context).apply {
                    Picasso.get().load("https://stats.news-portal.example/sites/gestor/Recursos%2FB_Google_news_notas.webp")
                        .placeholder(R.drawable.ecuavisa_image_white_placeholder).fit()
                        .centerInside().into(this)

                    val params = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    params.topMargin = 16.dp

                    this.layoutParams = params

                    this.setOnClickListener {
                        // NEW_TASK makes the link open in whatever external app handles the URL.
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("https://news.google.com/publications/CAAqJggKIiBDQklTRWdnTWFnNEtER1ZqZFdGMmFYTmhMbU52YlNnQVAB?ceid=US:es-419&oc=3&hl=es-419&gl=US")
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                    }

                    this
                })
            }

            // Related news
            article?.safeRelatedContent?.content?.takeIf { it.isNotEmpty()}?.let { listContent ->
                layoutInflater.inflate(
                    R.layout.layout_related_news,
                    FrameLayout(context)
                ).run {
                    // `layout_content` is looked up inside the inflated related layout, not in the
                    // article's own `layoutContent`.
                    val relatedList = this.findViewById<ViewGroup>(R.id.layout_content)
                    relatedList?.let {
                        listContent.forEach { related ->
                            it.addView(TextView(context).apply {

                                val relatedText = "• ${related.__text}"
                                val relatedSpannableString = SpannableString(relatedText)

                                // Both spans cover the whole string, so each entry appears as a
                                // fully underlined blue link.
                                relatedSpannableString.setSpan(
                                    UnderlineSpan(),
                                    0,
                                    relatedSpannableString.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                relatedSpannableString.setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.blue_news)),
                                    0,
                                    relatedSpannableString.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                this.text = relatedSpannableString

                                this.setTextAppearance(R.style.Ecuavisa_NewsDetail_TextView_HtmlContent)
                                this.textSize = 15f
                                this.setPaddingRelative(
                                    0, 5f.toPx, 0, 5f.toPx
                                )

                                this.setOnClickListener {
                                    related.href?.let {
                                        runCatching {
                                            // Takes the digits right before ".json" in the href.
                                            // For example, ".../12345.json" gives "12345". A href
                                            // without that pattern does nothing on click.
                                            val regex = """/(\d+)\.json""".toRegex()
                                            regex.find(it)?.groupValues?.get(1)
                                        }.onSuccess {
                                            it?.let {
                                                navigateWith(contentId = it)
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }

                    binding.layoutContent.addView(this)
                }
            }
        }
        // Runs even when the binding is null, so the section and title may still be empty strings.
        logScreenView("Detalle Noticia", " $vertical - $sectionName - $articleTitle")
    }

    /**
     * Opens the player for the video whose info the view model loaded. The intent carries the
     * action "vod" and a "vod" extra holding the episode as JSON.
     */
    private fun navigateToVideo() {
        context?.run {
            val intent = Intent(this, PlaybackActivity::class.java).apply {
                action = "vod"
            }

            // Returns before starting anything when the video info has not been loaded yet.
            val vod = viewModel.vodInfo.value ?: return

            val rudoEpisode = vod.asRudoEpisode()
            intent.putExtra("vod", Gson().toJson(rudoEpisode))

            startActivity(intent)
        }
    }

    /**
     * Builds a banner that starts loading at once, with 24 dp vertical margins. Its listener only
     * logs load, failure, open, click and close events.
     */
    private fun createBannerAdView(context: Context, adUnitId: String): AdView {
        return AdView(context).apply {
            setAdSize(AdSize.BANNER)
            setAdUnitId(adUnitId)

            val params =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            params.topMargin = 24.dp
            params.bottomMargin = 24.dp

            layoutParams = params

            setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    Log.d("Ads", "✅ Ad loaded correctamente.")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(
                        "Ads",
                        "❌ Error al cargar Ad: ${adError.message} (Code: ${adError.code})"
                    )
                }

                override fun onAdOpened() {
                    Log.d("Ads", "📢 Ad abierta.")
                }

                override fun onAdClicked() {
                    Log.d("Ads", "🖱️ Ad clickeada.")
                }

                override fun onAdClosed() {
                    Log.d("Ads", "❎ Ad cerrada.")
                }
            })

            loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Navigates to the same destination with only the new id, so the new screen's `vertical`
     * argument is null. A null id does nothing.
     */
    private fun navigateWith(contentId: String?) {
        contentId?.let {
            findNavController().navigate(R.id.navigation_news_detail_native, bundleOf(Pair(ARG_ID, it)))
        }
    }

    /**
     * Uses the fragment's resources, so it needs the fragment to be attached, unlike the
     * system-density helpers.
     */
    private fun dpToPx(dp: Float): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }


    /**
     * Ads are destroyed and views removed before the binding is dropped, so nothing in the old
     * hierarchy keeps loading after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.layoutContent?.children?.filterIsInstance<AdView>()?.forEach { it.destroy() }
        binding?.layoutContent?.removeAllViews()
        binding = null
    }

    companion object {
        /**
         * Argument keys read by the property getters above. ARG_ID is also used when navigating to
         * another article.
         */
        const val ARG_ID = "id"
        const val ARG_VERTICAL = "vertical"

        /**
         * Log tag for the per-component debug output in buildView.
         */
        const val TAG = "NewsDetailNativeFragment"
    }
}

/**
 * Converts dp to pixels with the system display metrics and truncates. For example, 20f at density
 * 2.75 gives 55.
 */
val Float.toPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this, Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Returns a random opaque color; each of the red, green and blue channels is drawn from 0 to 255.
 */
fun Random.Default.nextColor() =
    Color.rgb(nextInt(256), nextInt(256), nextInt(256))
