/*
 * Shows a news article in a WebView. The article URL comes from the fragment arguments through the
 * view model. Once the view exists, the WebView is set up with JavaScript, a progress bar driven
 * by the chrome client and cookies enabled. Then the page loads and the screen view is reported to
 * two trackers. Back presses step through the WebView history first and go to the activity only
 * when there is none left. The binding is set in onCreateView and cleared in onDestroyView.
 */
package com.pelreto.ecuavisa.ui.news.detail

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pelreto.ecuavisa.databinding.FragmentNewsDetailBinding
import com.pelreto.ecuavisa.ui.news.detail.vm.NewsDetailViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.marfeel.compass.tracker.CompassTracking

class NewsDetailFragment : Fragment() {

    //Vista
    var binding: FragmentNewsDetailBinding? = null

    //ViewModel
    val viewModel: NewsDetailViewModel by viewModels {
        // The factory reads ARG_NEWS_URL when the view model is first created. If arguments are
        // missing, the URL is null, and then nothing is loaded or tracked, though the back
        // callback is still registered.
        viewModelFactory {
            initializer {
                NewsDetailViewModel(
                    newsUrl = arguments?.getString(ARG_NEWS_URL)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.newsUrl?.let { newsUrl ->
            binding?.apply {
                //Configuracion del webview para mostrar la noticia
                webview.apply {
                    settings.javaScriptEnabled = true
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            // Checks the WebView's own progress rather than newProgress. At 100
                            // the bar is hidden; any later value below 100 makes it visible again
                            // before it is updated.
                            if (webview.progress == 100) {
                                progressbarWebviewLoading.visibility = View.GONE
                            } else {
                                if (progressbarWebviewLoading.visibility == View.GONE) {
                                    progressbarWebviewLoading.visibility = View.VISIBLE
                                }
                                progressbarWebviewLoading.progress = newProgress
                            }
                        }
                    }
                    // Setting a plain WebViewClient keeps link navigation inside this WebView
                    // instead of handing URLs to an external app.
                    webViewClient = WebViewClient()
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    // Third-party cookies are enabled per WebView, so this view is passed in; both
                    // settings are applied before loadUrl so the first request uses them.
                    cookieManager.setAcceptThirdPartyCookies(webview, true)

                    loadUrl(newsUrl)
                }
            }

            //Registro del evento de tracking de pantalla
            val trackString = "Noticia webview ${Uri.parse(newsUrl).lastPathSegment}"
            logScreenView("Noticia webview ", trackString)

            //Registro del evento de tracking para Compass
            CompassTracking.getInstance()
                .trackScreen(
                    "Noticia webview ${
                        Uri.parse(newsUrl).lastPathSegment
                    }", "Noticia webview ${
                        Uri.parse(newsUrl).lastPathSegment
                    }"
                )
        }

        //Se configura el dispatcher de back
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
            // it never touches a null binding after that.
            if (binding?.webview?.canGoBack() == true) {
                binding?.webview?.goBack()
            } else {
                // Disabling the callback first stops it from catching the re-dispatched press, so
                // the activity's default back handling runs instead.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding a destroyed view; the back
        // callback reaches the view only through safe calls.
        this.binding = null
    }

    companion object {
        /**
         * Argument key used by callers to pass the article URL that the view model reads.
         */
        const val ARG_NEWS_URL = "newsUrl"
    }
}
