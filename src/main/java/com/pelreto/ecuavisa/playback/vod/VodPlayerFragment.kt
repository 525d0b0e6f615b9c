/*
 * Plays one on-demand episode that the host activity passes as JSON in its intent, and supplies
 * the views the base player fragment expects from a view binding. On first creation, an episode
 * with a key triggers a VMAP request. A "preroll" ad tag URI from that response goes to the player
 * with the episode; otherwise the plain episode is used. The position is saved into the view
 * model's resumeToPosition before a reload, release or error, and applied on the next STATE_READY.
 * The binding exists only between onCreateView and onDestroyView, so every view getter returns
 * null outside that window.
 */
package com.pelreto.ecuavisa.playback.vod

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.api.network.videos.RudoEpisodeWhitVast
import com.pelreto.ecuavisa.api.network.videos.VMAPResponse
import com.pelreto.ecuavisa.api.network.videos.VmapService
import com.pelreto.ecuavisa.databinding.FragmentVodPlayerBinding
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment
import com.pelreto.ecuavisa.playback.base.BasePlayerViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class VodPlayerFragment : Hilt_VodPlayerFragment() {

    @Inject
    lateinit var vmapService: VmapService

    override val viewModel: BasePlayerViewModel by viewModels()

    companion object {
        const val TAG = "VodPlayerFragment"
    }

    private var binding: FragmentVodPlayerBinding? = null
    /**
     * Re-parses the intent extra on every call and yields null when the "vod" extra is absent or
     * the JSON cannot be parsed, because runCatching swallows the parse exception.
     */
    private fun getVodEpisode(): RudoEpisode? =
        activity?.intent?.getStringExtra("vod")?.let { vodStr ->
            val gson = Gson()

            runCatching<RudoEpisode?> {
                gson.fromJson(vodStr, object : TypeToken<RudoEpisode?>() {}.type)
            }.getOrNull()
        }

    override val playerView: PlayerView?
        get() = binding?.playerview
    override val progressbarLiveVideo: ProgressBar?
        get() = binding?.progressbarLiveVideo
    override val buttonRetry: Button?
        get() = binding?.buttonRetry
    override val imageviewBackground: ImageView?
        get() = binding?.imageviewBackground
    override val buttonExit: ImageButton?
        get() = binding?.exoClose

    /**
     * These buttons sit inside the player's controller layout, so they are found through the
     * player view rather than as binding fields.
     */
    override val buttonExitFullscreen: ImageButton?
        get() = binding?.playerview?.findViewById(R.id.exit_fullscreen)

    override val buttonPlayPause: ImageButton?
        get() = binding?.playerview?.findViewById(R.id.vod_play_pause)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentVodPlayerBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            val currentPlayerView = this.playerview
            val exoProgress = currentPlayerView.findViewById<DefaultTimeBar>(R.id.exo_progress)

            // This step only applies to key or D-pad seeking on the time bar, since the value is
            // in milliseconds.
            exoProgress?.setKeyTimeIncrement(30_000L) // 30 seconds step
            currentPlayerView.showController()
            // The visibility value is passed straight through, so the title overlay appears and
            // disappears together with the playback controls.
            currentPlayerView.setControllerVisibilityListener(
                PlayerView.ControllerVisibilityListener { visibility ->
                    binding?.containerNowPlaying?.visibility = visibility
                })
            val vodEpisode = getVodEpisode()
            if (vodEpisode != null) {
                textviewVodTitle.text = vodEpisode.title
                textviewVodSubtitle.text = "Ecuavisa"
            }

        }
        // Media is set only while the view model holds none, so a recreated view reuses it instead
        // of requesting VMAP data again.
        if (viewModel.media.value == null) {
            getVodEpisode()?.let { vodEpisode ->
                Log.d("vodEpisode", "Setting media: $vodEpisode")

                val key = vodEpisode.key
                if (key == null) {
                    setMedia(vodEpisode)
                    // This returns only from the let lambda, so the play/pause collector and the
                    // screen log below still run.
                    return@let
                } else {
                    // The request runs asynchronously, so the player receives media only once the
                    // response or failure callback fires.
                    vmapService.getVmapData(key)
                        .enqueue(object : Callback<VMAPResponse> {
                            override fun onResponse(
                                call: Call<VMAPResponse>, response: Response<VMAPResponse>
                            ) {
                                if (response.isSuccessful) {
                                    val vmapData = response.body()
                                    // Only the first ad break whose breakId is exactly "preroll"
                                    // is used, and any other breaks are ignored.
                                    val prerollAdBreak =
                                        vmapData?.adBreaks?.find { it.breakId == "preroll" }


                                    // This is null when the body, preroll break, ad source or tag
                                    // is missing, and the episode is then still built with a null
                                    // URL.
                                    val vastUrl = prerollAdBreak?.adSource?.adTagURI?.uri
                                    val newEpisode = RudoEpisodeWhitVast(
                                        vastUrl,
                                        vodEpisode.title,
                                        vodEpisode.image,
                                        vodEpisode.m3u8,
                                        vodEpisode.duration,
                                        vodEpisode.url,
                                        vodEpisode.adInfo,
                                        vodEpisode.id,
                                    )
                                    setMedia(newEpisode)

                                } else {
                                    // A non-successful HTTP response falls back to the episode
                                    // without ad data, the same as a failed call.
                                    setMedia(vodEpisode)
                                    // Handle response was not successful (e.g., API error)
                                }
                            }

                            override fun onFailure(call: Call<VMAPResponse>, t: Throwable) {
                                setMedia(vodEpisode)
                                // Handle event when the API call fails to execute
                            }
                        })
                }
            }
        }
        // The collector runs in the view lifecycle scope and stops when the view is destroyed. A
        // true value shows the pause icon and a false value shows the play icon.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPlaying.collect { value ->
                binding?.apply {
                    playerview.findViewById<ImageButton>(R.id.vod_play_pause)
                        ?.setImageResource(if (value) R.drawable.infiny_playback_pause else R.drawable.infiny_playback_play)
                }

            }
        }

        // The label ends with the last path segment of the m3u8 URL, so ".../ep1/master.m3u8"
        // becomes "master.m3u8". With no episode or URL, the text "null" is interpolated instead.
        logScreenView(
            "Reproductor pantalla completa", "Reproductor pantalla completa ${
                getVodEpisode()?.m3u8?.let {
                    Uri.parse(it)
                        .lastPathSegment
                }
            }"
        )
    }

    /**
     * The saved position is applied once and then cleared, so later READY transitions after
     * buffering do not jump back. A failed seek is only logged, and the value is still cleared.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            viewModel.resumeToPosition?.let { resumeToPosition ->
                try {
                    player?.seekTo(resumeToPosition)
                } catch (e: Exception) {
                    Log.d(TAG, "Could not resume to position")
                }

                viewModel.resumeToPosition = null
            }
        }

        super.onPlaybackStateChanged(playbackState)
    }

    override fun onDestroyView() {
        // Clearing the reference makes all view getters return null once the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun reloadPlayer() {
        savePlayerPosition()
        super.reloadPlayer()
    }

    override fun releasePlayer() {
        savePlayerPosition()
        super.releasePlayer()
    }

    override fun onPlayerError(error: PlaybackException) {
        savePlayerPosition()
        super.onPlayerError(error)
    }

    /**
     * A content position of zero is not stored, so a position saved earlier survives a reload or
     * error that happens before playback advances.
     */
    private fun savePlayerPosition() {
        player?.let { player ->
            player.contentPosition.takeIf { it != 0L }?.let {
                viewModel.resumeToPosition = it
            }
        }
    }

    override fun onRenderedFirstFrame() {
        // The shadow overlay is hidden as soon as real video frames are on screen.
        binding?.imageviewBackgroundShadow?.visibility = View.GONE
        super.onRenderedFirstFrame()
    }
}
