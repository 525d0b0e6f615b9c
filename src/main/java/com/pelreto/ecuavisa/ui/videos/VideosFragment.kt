/*
 * Shows the video library as a vertical list of categories that VideosViewModel supplies through
 * LiveData, with a loading spinner and a retry button driven by the same view model. Tapping a
 * program in a category logs a screen view and navigates to the detail destination with the
 * program id. While the view is resumed, it keeps SmartAdServer tags synced. The inner adapters
 * bind episodes and shows and read the view model's selected show at bind time. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.pelreto.ecuavisa.ui.videos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.ecuavisa.PlaybackActivity
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.smartadserver.SmartAdServerRepository
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.api.network.videos.RudoShow
import com.pelreto.ecuavisa.databinding.FragmentVideosBinding
import com.pelreto.ecuavisa.ui.videos.adapter.CategoryAdapter
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.gson.Gson
import com.marfeel.compass.tracker.CompassTracking
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideosFragment : Hilt_VideosFragment() {
    /**
     * Scoped to this fragment through the viewModels delegate and created lazily on first access,
     * so it survives view recreation while the fragment lives.
     */
    val viewModel by viewModels<VideosViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; callers use ?. so work arriving after
     * the view is gone does nothing.
     */
    var binding: FragmentVideosBinding? = null

    /**
     * Filled by Hilt field injection when the fragment is attached, so it is ready before
     * onViewCreated starts the sync coroutine.
     */
    @Inject
    lateinit var repositorySmartAdServer: SmartAdServerRepository


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the !! cannot throw here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen from the back stack logs and
        // tracks it again.
        logScreenView("Videoteca", "Videoteca")
        val compass = CompassTracking.getInstance()
        compass.trackScreen("Videoteca", "Videoteca")

        binding?.apply {
            recyclerviewCategories.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            // Each emission replaces the adapter with a new CategoryAdapter; a null list becomes
            // empty and null entries are dropped. Observing with viewLifecycleOwner stops updates
            // once the view is destroyed.
            viewModel.categories.observe(viewLifecycleOwner) { video_categories ->
                recyclerviewCategories.adapter =
                    CategoryAdapter(categories = video_categories?.filterNotNull() ?: emptyList()) { category, program ->
                        logScreenView("Videoteca Detalle", "Videoteca - $category - ${program.title}")
                        // Programs without an id still log the detail screen view but do not
                        // navigate.
                        program.id?.let {
                            goToVdtDetail(idProgram = it)
                        }
                    }

            }
            // The spinner is shown only while isLoading emits true and is removed from layout
            // otherwise.
            viewModel.isLoading.observe(viewLifecycleOwner) {
                progressbar.visibility = if (it) View.VISIBLE else View.GONE
            }
            // The retry button is visible only while displayingError is true.
            viewModel.displayingError.observe(viewLifecycleOwner) {
                buttonRetry.visibility = if (it) View.VISIBLE else View.GONE
            }

            buttonRetry.setOnClickListener {
                // Asks the view model to fetch again; the loading and error observers above update
                // the UI from whatever it emits.
                viewModel.getVideos()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // syncTags runs each time the view reaches RESUMED, and its coroutine is cancelled
            // when the view drops below it, for example on pause, then starts again on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                repositorySmartAdServer.syncTags()
            }
        }
    }
    /**
     * The destination reads the program id from the "id" key of the bundle.
     */
    internal fun goToVdtDetail(idProgram: String) {
        val bundle = Bundle()
        bundle.putString("id", idProgram)
        findNavController().navigate(R.id.vdtDetailFragment, bundle)
    }

    /**
     * Serializes the episode to JSON with Gson and passes it under the "vod" extra with action
     * "vod"; nothing starts when the fragment has no context.
     */
    private fun goPlayback(episode: RudoEpisode) {
        context?.let {
            val intent = Intent(it, PlaybackActivity::class.java).apply {
                action = "vod"
                val gson = Gson()
                val json = gson.toJson(episode)
                putExtra("vod", json)
            }
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference while the fragment instance may stay on the back
        // stack.
        binding = null
    }

    /**
     * Always shows exactly one row built from a single episode; being inner, it can reach the
     * fragment's members.
     */
    inner class VideoHeaderAdapter(
        private val episode: RudoEpisode,
        val itemTappedHandler: ((episode: RudoEpisode) -> Unit)?
    ) : RecyclerView.Adapter<VideoHeaderViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHeaderViewHolder {
            return VideoHeaderViewHolder(parent)
        }

        override fun onBindViewHolder(holder: VideoHeaderViewHolder, position: Int) {
            holder.itemView.run {
                // Views are looked up as nullable, so a layout lacking an id simply skips that
                // field.
                findViewById<TextView?>(R.id.textview_voting_title)?.let { textview ->
                    // Sets the top title to the episode's title
                    textview.text = episode.title
                }

                findViewById<TextView?>(R.id.textview_duration)?.let { textview ->
                    textview.text = episode.duration.toString()
                }

                // A null or blank image leaves the image view with whatever it already showed.
                episode.image?.let { imageUrl ->
                    imageUrl.takeIf { it.isNotBlank() }?.let { url ->
                        findViewById<ImageView?>(R.id.imageview_poll_background)?.let { imageview ->
                            Picasso.get().load(url).fit()
                                .centerCrop().into(imageview)
                        }
                    }
                }

                setOnClickListener {
                    itemTappedHandler?.invoke(episode)
                }
            }
        }

        override fun getItemCount() = 1
    }

    inner class VideosAdapter(
        private val episodes: List<RudoEpisode>?,
        val itemTappedHandler: ((episode: RudoEpisode) -> Unit)?
    ) : RecyclerView.Adapter<VideoItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
            return VideoItemViewHolder(parent)
        }

        override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
            // A null list or a position past its end leaves the row unbound.
            val episode = episodes?.getOrNull(position) ?: return

            holder.itemView.run {
                findViewById<TextView?>(R.id.textview_voting_title)?.let { textview ->
                    textview.text = episode.title
                }

                // The label is read at bind time, so already bound rows keep the old title until
                // they are rebound.
                findViewById<TextView?>(R.id.textview_poll_category)?.let { textview ->
                    // The category label shows the title of the currently selected show
                    textview.text = viewModel.selectedShow.value?.title
                }

                // Null or blank image URLs are skipped, so Picasso is only given a non-blank path;
                // a recycled row's pending load and picture are then cleared.
                episode.image?.takeIf { it.isNotBlank() }?.let { imageUrl ->
                    findViewById<ImageView?>(R.id.imageview_poll)?.let { imageview ->
                        Picasso.get().load(imageUrl).fit()
                            .centerCrop().into(imageview)
                    }
                } ?: findViewById<ImageView?>(R.id.imageview_poll)?.let { imageview ->
                    Picasso.get().cancelRequest(imageview)
                    imageview.setImageDrawable(null)
                }

                setOnClickListener {
                    itemTappedHandler?.invoke(episode)
                }
            }
        }

        /**
         * A null list yields zero rows.
         */
        override fun getItemCount() = episodes?.size ?: 0
    }

    inner class ShowsAdapter(
        private val shows: List<RudoShow>?,
        private val itemTappedHandler: ((show: RudoShow) -> Unit)?
    ) : RecyclerView.Adapter<ShowViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowViewHolder {
            return ShowViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ShowViewHolder, position: Int) {
            val show = shows?.getOrNull(position) ?: return

            holder.itemView.run {
                // Selection is decided by comparing ids with the view model's selected show when
                // the row is bound.
                val isSelected = show.id == viewModel.selectedShow.value?.id

                findViewById<TextView?>(R.id.textview_title)?.let { textview ->
                    textview.text = show.title
                    // The selected show gets dark gray text over the visible highlight background;
                    // the others get white text.
                    val color = if (isSelected)
                        resources.getColor(R.color.dark_gray, null)
                    else
                        resources.getColor(R.color.white, null)
                    textview.setTextColor(color)
                }
                findViewById<View?>(R.id.view_selected_background)?.let { selectedView ->
                    selectedView.visibility = if (isSelected) View.VISIBLE else View.GONE
                }

                // The adapter does not rebind itself on tap, so the highlight moves only after the
                // caller refreshes the list.
                setOnClickListener { itemTappedHandler?.invoke(show) }
            }
        }

        override fun getItemCount() = shows?.size ?: 0
    }

    /**
     * Inflates with the parent for layout params but does not attach, since RecyclerView adds the
     * row itself.
     */
    class VideoHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.recycler_videos_header, parent, false)
    )

    /**
     * Episode rows reuse the news item layout, whose ids VideosAdapter binds.
     */
    class VideoItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.recycler_news_item, parent, false)
    )

    /**
     * Provides the row layout whose title and highlight views ShowsAdapter binds.
     */
    class ShowViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.recycler_show, parent, false)
    )

    /**
     * Inflates the category row layout in the same way as the other holders.
     */
    class VideoCategoryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(
            parent.context
        ).inflate(R.layout.recycler_news_category, parent, false)
    )
}
