/*
 * Shows a program's detail screen, with a header for the selected show followed by a paged list of
 * its episodes, all fed by VdtDetailViewModel. The program id comes from the "id" argument and is
 * saved in the view model. A new id triggers getVideos, a selected show triggers the first chapter
 * page, and scrolling near the end asks for more. Tapping the header or an episode opens
 * PlaybackActivity with that episode as JSON. setupUi must run before observer and
 * configRecyclerView because they use the views it assigns.
 */
package com.pelreto.ecuavisa.ui.videos.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.ecuavisa.PlaybackActivity
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.databinding.FragmentVdtDetailBinding
import com.pelreto.ecuavisa.ui.videos.detail.adapter.EpisodesAdapter
import com.pelreto.ecuavisa.ui.videos.detail.adapter.HeaderAdapter
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VdtDetailFragment : Hilt_VdtDetailFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and binding throws if it is read
     * outside that window.
     */
    private var _binding: FragmentVdtDetailBinding? = null
    private val binding: FragmentVdtDetailBinding
        get() = _binding!!

    private val viewModel: VdtDetailViewModel by viewModels()

    private lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var headerAdapter: HeaderAdapter
    @Inject
    lateinit var episodesAdapter: EpisodesAdapter

    lateinit var progressbar: ProgressBar
    lateinit var btnReload: TextView

    /**
     * Stays null when there is no "id" argument, and then nothing is loaded and retry does
     * nothing.
     */
    private var id: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentVdtDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        setupUi()
        observer()
        configRecyclerView()
    }

    private fun setupUi() {
        id = arguments?.getString("id")

        id?.let { viewModel.saveProgramId(it) }

        recyclerView = binding.recyclerViewChapters
        progressbar = binding.progressbar
        btnReload = binding.buttonRetry
    }

    private fun observer() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.programId.collect {
                    // The selectedShow check stops a re-collected id, as when the view is
                    // recreated but the view model survives, from fetching the show again.
                    if (it != null && viewModel.selectedShow.value == null) {
                        viewModel.getVideos(it)
                    }
                }
            }

            launch {
                viewModel.selectedShow.collect {
                    if (it != null) {
                        headerAdapter.setProgram(it)

                        // Later show emissions only refresh the header, and the first page is
                        // requested only while no chapters are held.
                        if (viewModel.chapters.value.isEmpty()) {
                            viewModel.loadInitialChapters()
                        }
                    }
                }
            }

            launch {
                // Both the loading and error states are LiveData observers bound to the view
                // lifecycle, so these launch blocks only register them.
                viewModel.isLoading.observe(viewLifecycleOwner) {
                    progressbar.isVisible = it
                }
            }

            launch {
                viewModel.displayingError.observe(viewLifecycleOwner) {
                    btnReload.isVisible = it
                }
            }

            launch {
                viewModel.chapters.collectLatest {
                    episodesAdapter.updateEpisodes(it)
                }
            }
        }

        // Retry refetches the show for the argument id, and chapters follow through the
        // selectedShow collector only if the list is still empty.
        btnReload.setOnClickListener {
            id?.let { id ->
                viewModel.getVideos(id)
            }
        }
    }

    private fun configRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // ConcatAdapter puts the header at position 0, so item counts and positions below include
        // that row.
        recyclerView.adapter = ConcatAdapter(headerAdapter, episodesAdapter)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up never requests a page.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    // Load the next page when scrolling close to the end of the list
                    if (totalItemCount <= lastVisibleItem + 2) {
                        // With 20 items (the header plus 19 episodes), a last visible position of
                        // 18 gives 20 <= 20 and requests a page. Each further downward scroll
                        // event while this holds calls it again.
                        viewModel.loadMoreChapters()
                    }

                }
            }
        })

        // Both adapters hand back a RudoEpisode, so a header tap also starts playback of an
        // episode.
        headerAdapter.setOnClickListener {
            goPlayback(it)
        }

        episodesAdapter.setOnClickListener {
            goPlayback(it)
        }
    }

    private fun goPlayback(episode: RudoEpisode) {
        logScreenView(
            "Reproductor Video",
            "FSVid - ${viewModel.selectedShow.value?.title} - ${episode.title}"
        )
        // context is null once the fragment is detached, and then no activity is started.
        context?.let { context ->
            val intent = Intent(context, PlaybackActivity::class.java)
            // The activity gets the action "vod" and the episode serialized by Gson under the
            // "vod" extra.
            intent.action = "vod"
            intent.putExtra(
                "vod",
                Gson().toJson(
                    episode
                )
            )
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views when the view is destroyed while the fragment
        // itself lives on.
        _binding = null
    }
}
