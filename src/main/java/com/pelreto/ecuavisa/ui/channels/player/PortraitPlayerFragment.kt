/*
 * Plays a live channel in a portrait PlayerView and connects its controls to BasePlayerViewModel
 * and to the application-wide PiP and casting flags. The binding exists only between onCreateView
 * and onDestroyView, so every view accessor here returns null outside that window. In
 * onViewCreated, the PiP and casting observers release the local player when their flag turns true
 * and call initializePlayer when it turns false. The fullscreen and PiP buttons serialize the
 * current media to JSON and pass it to PlaybackActivity with action "live". The initializePlayer
 * override keeps playback from starting here while PiP is flagged.
 */
package com.pelreto.ecuavisa.ui.channels.player

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.pelreto.ecuavisa.EcuavisaApplication
import com.pelreto.ecuavisa.PlaybackActivity
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.databinding.FragmentPortraitPlayerBinding
import com.pelreto.ecuavisa.playback.base.BasePlayerViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PortraitPlayerFragment : Hilt_PortraitPlayerFragment() {

    /**
     * Nullable so the views can be dropped in onDestroyView; the getters below re-read it on each
     * access instead of caching views.
     */
    var binding: FragmentPortraitPlayerBinding? = null

    override val viewModel: BasePlayerViewModel by viewModels()

    override val playerView: PlayerView?
        get() = binding?.playerview

    override val progressbarLiveVideo: ProgressBar?
        get() = binding?.progressbarLiveVideo

    override val buttonRetry: Button?
        get() = binding?.buttonRetry

    override val imageviewBackground: ImageView?
        get() = binding?.imageviewBackground

    /**
     * Looked up inside the player view's controller layout on each access, so it yields null while
     * the binding is unset or if that id is absent.
     */
    private val exoToggleFullscreen: ImageButton?
        get() = binding?.playerview?.findViewById(R.id.exo_fullscreen_test)

    private val exoEnterPipMode: ImageButton?
        get() = binding?.playerview?.findViewById(R.id.exo_pip)

    override val buttonPlayPause: ImageButton?
        get() = binding?.playerview?.findViewById(R.id.vod_play_pause)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPortraitPlayerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { b ->

            b.playerview.showController()
            // The now-playing overlay takes the controller's visibility value directly, so it
            // shows and hides together with the controls.
            b.playerview.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                binding?.containerNowPlaying?.visibility = visibility
            })

            // A LiveData observer receives the latest value as soon as the view lifecycle is
            // active, so the matching branch also runs right after the view is created.
            EcuavisaApplication.shared.isRunningInPiP.observe(viewLifecycleOwner) { running ->
                if (running) {
                    releasePlayer()
                    binding?.viewRunningInPip?.visibility = View.VISIBLE
                } else {
                    initializePlayer()
                    binding?.viewRunningInPip?.visibility = View.GONE
                }
            }

            // A false casting flag calls initializePlayer, but the override below still returns
            // early if PiP is flagged at that moment.
            EcuavisaApplication.shared.isCasting.observe(viewLifecycleOwner) { casting ->
                if (casting) {
                    releasePlayer()
                    binding?.viewGoogleCast?.visibility = View.VISIBLE
                    context?.let { binding?.mediaRouteButton?.let { btn -> CastButtonFactory.setUpMediaRouteButton(it, btn) } }
                } else {
                    initializePlayer()
                    binding?.viewGoogleCast?.visibility = View.GONE
                }
            }

            exoEnterPipMode?.apply {
                // Only show the PiP button on devices that support picture-in-picture
                visibility = if (context?.packageManager?.takeIf { it.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) } != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setOnClickListener {
                    // The safe cast gives null for media that is not a RudoPlaylist, and the log
                    // label then interpolates nulls.
                    val playlist = viewModel.media.value as? RudoPlaylist
                    logScreenView(
                        "Reproductor Flotante En Vivo",
                        "Flotante - En Vivo - ${playlist?.key_live} - ${playlist?.name_live}"
                    )
                    enterInPiP()
                }
            }

            exoToggleFullscreen?.setOnClickListener {
                context?.let { ctx ->

                    val playlist = viewModel.media.value as? RudoPlaylist
                    logScreenView(
                        "Reproductor En Vivo",
                        "FSVivo - ${playlist?.key_live} - ${playlist?.name_live}"
                    )

                    val intent = Intent(ctx, PlaybackActivity::class.java).apply {
                        action = "live"
                        // The extra is null when no media has been loaded yet.
                        putExtra("playlist", (viewModel.media.value)?.let { Gson().toJson(it) })
                    }
                    startActivity(intent)
                }
            }

            context?.let {
                // Sets up the cast button once per view, separately from the setup repeated in the
                // casting observer.
                CastButtonFactory.setUpMediaRouteButton(it, b.mediaRouteButton)
            }

            // Only RudoPlaylist media updates the title, and the subtitle is always cleared for
            // it.
            viewModel.media.observe(viewLifecycleOwner) { media ->
                if (media is RudoPlaylist) {
                    b.textviewNowPlayingTitle.text = media.name_live
                    b.textviewNowPlayingSubtitle.text = null
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs in the view lifecycle scope, so it stops when the view is
                // destroyed and the binding is cleared.
                viewModel.isPlaying.collect { isPlaying ->
                    binding?.playerview
                        ?.findViewById<ImageButton>(R.id.vod_play_pause)
                        ?.setImageResource(if (isPlaying) R.drawable.infiny_playback_pause else R.drawable.infiny_playback_play)
                }
            }
        }
    }

    private fun enterInPiP() {
        // The flag is set before the activity starts, so the PiP observer above releases this
        // fragment's player and shows the PiP placeholder.
        EcuavisaApplication.shared.isRunningInPiP.value = true
        // This uses the fragment's lifecycleScope, not the view's, so the launch can still run if
        // the view is gone but the fragment is alive.
        lifecycleScope.launch {
            activity?.let { host ->
                val intent = Intent(host, PlaybackActivity::class.java).apply {
                    action = "live"
                    putExtra("pipMode", true)
                    putExtra("playlist", (viewModel.media.value)?.let { Gson().toJson(it) })
                }
                host.startActivity(intent)
            }
        }
    }

    override fun initializePlayer(fromReload: Boolean) {
        // The comparison uses == true because the LiveData value is nullable; null counts as not
        // in PiP.
        if (EcuavisaApplication.shared.isRunningInPiP.value == true)
            return
        super.initializePlayer(fromReload)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onRenderedFirstFrame() {
        // Hides the shadow over the background when video starts, before the base class handles
        // the first frame.
        binding?.imageviewBackgroundShadow?.visibility = View.GONE
        super.onRenderedFirstFrame()
    }
}
