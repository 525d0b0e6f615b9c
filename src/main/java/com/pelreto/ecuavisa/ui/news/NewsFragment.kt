/*
 * Shows a news screen with a horizontal strip of categories above a vertical feed for the selected
 * category, all driven by LiveData from NewsViewModel. Tapping a category empties the feed, stores
 * the selection and requests that category's feed. The selection observer then rebinds the strip
 * so the selected row turns black. Each feed emission rebuilds the list, with the first item as a
 * header and the rest as plain rows. Taps on rows, and any pending news deep link, open the native
 * detail screen with an id taken from the item's link by idFromEcuavisaUrl.
 */
package com.pelreto.ecuavisa.ui.news

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.core.api.deeplink.DeepLinkRepository
import com.pelreto.core.api.deeplink.NewsDeepLink
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.news.NewsItem
import com.pelreto.ecuavisa.databinding.FragmentNewsBinding
import com.pelreto.ecuavisa.ui.news.detail.appnative.NewsDetailNativeFragment
import com.pelreto.ecuavisa.ui.news.vm.NewsFeed
import com.pelreto.ecuavisa.ui.news.vm.NewsViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.marfeel.compass.tracker.CompassTracking
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated copies it into a local,
     * so its observers and listeners use that view's binding.
     */
    var binding: FragmentNewsBinding? = null
    /**
     * viewModels() scopes the view model to this fragment, so the categories, selection and feed
     * outlive a recreated view.
     */
    val viewModel: NewsViewModel by viewModels()

    @Inject
    lateinit var repositoryDeepLink: DeepLinkRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return
        val recyclerViewCategories = binding.recyclerviewCategories

        recyclerViewCategories.layoutManager = LinearLayoutManager(recyclerViewCategories.context, LinearLayoutManager.HORIZONTAL, false)
        // Each categories emission replaces the strip's adapter with a new one that holds the tap
        // handler below.
        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            recyclerViewCategories.adapter = NewsCategoryAdapter(categories) { category ->
                try {
                    binding.recyclerviewNews.stopScroll()
                    // Setting an empty list runs the news observer, which then builds an empty
                    // list with no header while the new feed loads.
                    viewModel.news.value = emptyList()
                } catch (e: Exception) {
                    Log.e(TAG, "Could not clear recycler", e)
                }

                // Stored before the feed request, so the strip's highlight and the detail screen's
                // vertical follow the tap at once.
                viewModel.category.value = category
                category?.let { viewModel.getFeed(it) }

                // Both analytics calls name the screen after the category title, with "Vacio" when
                // there is none.
                logScreenView("Titulares", "Titulares ${category?.title ?: "Vacio"}")
                CompassTracking.getInstance().trackScreen("Titulares ${category?.title ?: "Vacio"}", "Titulares ${category?.title ?: "Vacio"}")
            }
        }

        // A selection change rebinds every category row, because each row compares its id with the
        // selected id to pick black or gray.
        viewModel.category.observe(viewLifecycleOwner) { category ->
            recyclerViewCategories.adapter?.notifyDataSetChanged()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressbar.visibility = if (isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The retry button shows only while the view model reports an error; its click refetches
        // the selected category.
        viewModel.displayingError.observe(viewLifecycleOwner) { isDisplayingError ->
            binding.buttonRetry.visibility = if (isDisplayingError) {
                View.VISIBLE
            } else {
                View.GONE
            }


        }

        // Each emission sets a new layout manager and ConcatAdapter. For example, five items give
        // a header with item 0 and four rows with items 1 to 4, one item gives only the header,
        // and an empty list gives no header and no rows.
        viewModel.news.observe(viewLifecycleOwner) { news ->
            val recyclerviewNews = binding.recyclerviewNews

            recyclerviewNews.layoutManager = LinearLayoutManager(recyclerviewNews.context)
            val adapters = ConcatAdapter()
            // Works on a copy, so removing the leading item does not touch the list the view model
            // holds.
            val newsList = news.toMutableList()

            newsList.removeFirstOrNull()?.let { newsLeading ->
                val adapter = NewsHeaderAdapter(newsLeading) { news ->
                    navigateToDetail(news)
                }

                adapters.addAdapter(adapter)
            }
            val adapterItems = NewsAdapter(newsList) { news ->
                navigateToDetail(news)
            }
            adapters.addAdapter(adapterItems)
            recyclerviewNews.adapter = adapters
        }

        binding.buttonRetry.setOnClickListener {
            // Without a selected category the retry button does nothing.
            val category =
                viewModel.category.value ?: return@setOnClickListener

            viewModel.getFeed(category)
        }


        // Deep Links
        repositoryDeepLink.pendingDeepLink.asLiveData().observe(viewLifecycleOwner) {
            handlePendingDeepLink()
        }
        handlePendingDeepLink()

    }

    /**
     * Takes the first NewsDeepLink from the repository's shared list and removes it, so it opens
     * the detail screen once; links of other types stay queued.
     */
    private fun handlePendingDeepLink() {
        val newsDeepLink =
            repositoryDeepLink.links.firstOrNull { it is NewsDeepLink } ?: return
        repositoryDeepLink.links.remove(newsDeepLink)
        (newsDeepLink as? NewsDeepLink)?.newsItemId?.let {
            // The item carries only the deep link's id, the other arguments null; navigateToDetail
            // then reads its link, and an all-digit id passes through idFromEcuavisaUrl unchanged.
            val newsItem = NewsItem(null, it, null, null)
            navigateToDetail(newsItem)
        }


    }

    private fun navigateToDetail(news: NewsItem) {
        // Null when the item has no link or the link has no trailing digits; a null id still goes
        // into the bundle.
        val id = news.link?.idFromEcuavisaUrl
        findNavController().navigate(
            R.id.navigation_news_detail_native,
            Bundle().apply {
                putString(NewsDetailNativeFragment.ARG_ID, id)
                putString(NewsDetailNativeFragment.ARG_VERTICAL, viewModel.category.value?.title ?: "Vacio")
            }
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view.
        binding = null
    }

    /**
     * Inner, so each row can read the view model's selected category to choose its text color.
     */
    inner class NewsCategoryAdapter(
        private val categories: List<NewsFeed>,
        private val itemTappedHandler: ((category: NewsFeed) -> Unit)?
    ) :
        RecyclerView.Adapter<NewsCategoryViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCategoryViewHolder {
            return NewsCategoryViewHolder(parent)
        }

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: NewsCategoryViewHolder, position: Int) {
            // A position outside the list leaves the row as it was.
            val category =
                categories.getOrNull(position) ?: return

            val itemView = holder.itemView

            val textView = itemView.findViewById<TextView>(R.id.textview_title)

            if (textView != null) {
                textView.text = category.title

                // Matches by id, so a selected category compares equal to a row even when they are
                // different objects with the same id.
                val color = if (category.id == viewModel.category.value?.id) {
                    textView.resources.getColor(R.color.black, null)
                } else {
                    textView.resources.getColor(R.color.gray, null)
                }

                textView.setTextColor(color)
            }

            // The listener is set on every bind, so a recycled row reports the category it now
            // shows.
            itemView.setOnClickListener {
                itemTappedHandler?.invoke(category)
            }
        }
    }

    class NewsCategoryViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_news_category, parent, false)
        )

    /**
     * Binds the items after the header; a null list counts as zero rows.
     */
    inner class NewsAdapter(
        private val newsItems: List<NewsItem>?,
        val itemTappedHandler: ((news: NewsItem) -> Unit)?
    ) :
        RecyclerView.Adapter<NewsItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder {
            return NewsItemViewHolder(parent)
        }

        override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
            val newsItems = this.newsItems ?: return
            val news = newsItems.getOrNull(position) ?: return

            val itemView = holder.itemView
            itemView.findViewById<TextView>(R.id.textview_voting_title)?.run {
                text = news.title
            }




            // A null section title clears the text left by a recycled row.
            itemView.findViewById<TextView>(R.id.textview_poll_category)?.text =
                news.section?.title

            // Only the first content entry's url is used as the row image.
            val url = news.content?.firstOrNull()?.url
            // A null or blank image url skips the Picasso load, and clears a recycled row's image.
            if (url != null && url.isNotBlank()) {
                itemView.findViewById<ImageView?>(R.id.imageview_poll)?.run {
                    Picasso.get()
                        .load(url)
                        .fit()
                        .centerCrop()
                        .into(this)
                }
            } else {
                itemView.findViewById<ImageView?>(R.id.imageview_poll)?.run {
                    Picasso.get().cancelRequest(this)
                    setImageDrawable(null)
                }
            }

            itemView.setOnClickListener {
                itemTappedHandler?.invoke(news)
            }
        }

        /**
         * Zero when the list is null, so the list shows no rows instead of failing.
         */
        override fun getItemCount(): Int = newsItems?.size ?: 0
    }

    class NewsItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_news_item, parent, false)
    )

    /**
     * Always exactly one row, showing the leading item of the feed.
     */
    inner class NewsHeaderAdapter(
        private val newsItem: NewsItem,
        val itemTappedHandler: ((news: NewsItem) -> Unit)?
    ) :
        RecyclerView.Adapter<NewsHeaderViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHeaderViewHolder {
            return NewsHeaderViewHolder(parent)
        }

        override fun getItemCount(): Int = 1

        override fun onBindViewHolder(holder: NewsHeaderViewHolder, position: Int) {
            val itemView = holder.itemView

            itemView.findViewById<TextView?>(R.id.textview_voting_title)?.run {
                text = newsItem.title
            }

            itemView.findViewById<TextView?>(R.id.textview_category)?.run {
                text = newsItem.section?.title
            }

            val url = newsItem.content?.firstOrNull()?.url
            // With no url the background view is not loaded and keeps whatever drawable it had.
            if (url != null && url.isNotBlank()) {
                itemView.findViewById<ImageView?>(R.id.imageview_poll_background)?.run {
                    Picasso.get()
                        .load(url)
                        .fit()
                        .centerCrop()
                        .into(this)
                }
            }

            itemView.setOnClickListener {
                itemTappedHandler?.invoke(newsItem)
            }
        }
    }


    class NewsHeaderViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.recycler_news_header, parent, false)
        )


    companion object {
        const val TAG = "NewsFragment"
    }
}

/**
 * Returns the trailing digits of a link, or null. For example "123" gives "123", "news/title-456"
 * gives "456", and "news/456/" or an empty string give null because the string does not end in
 * digits after a non-digit.
 */
val String.idFromEcuavisaUrl: String?
    get() = runCatching {
        //En caso de que la url por algun motivo tenga solo el ID (solo digitos) se retorna el mismo ID
        if (Regex("^\\d+$").matches(this)) return@runCatching this

        // Takes the digits after the last non-digit; any exception inside runCatching also yields
        // null.
        Regex("\\D(\\d+)$").find(this)?.groups?.get(1)?.value
    }.getOrNull()
