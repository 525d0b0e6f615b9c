/*
 * Shows a small live player inside a host container and shows or hides itself by changing that
 * container's visibility. The base player fragment reaches this fragment's views through the
 * overridden view properties. Observers keep the player in step with shared state: the now-playing
 * texts follow the current media, casting hides the player, and leaving PiP rebuilds the player.
 * The fullscreen button passes the current media to PlaybackActivity as JSON.
 */
package com.pelreto.ecuavisa.ui.miniplayer

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.media3.ui.PlayerView
import com.pelreto.ecuavisa.EcuavisaApplication
import com.pelreto.ecuavisa.MiniPlayerContainer
import com.pelreto.ecuavisa.PlaybackActivity
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.databinding.FragmentMiniPlayerBinding
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment
import com.pelreto.ecuavisa.playback.base.RudoMedia
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiniPlayerFragment : Hilt_MiniPlayerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every getter below returns null
     * outside that window.
     */
    var binding: FragmentMiniPlayerBinding? = null
    /**
     * Looked up inside the player view's layout on each access; null when the binding is gone or
     * the layout has no such id.
     */
    private val exoToggleFullscreen: ImageButton? get() = binding?.playerviewMini?.findViewById<ImageButton>(R.id.exo_fullscreen)
    override val playerView: PlayerView? get() { return binding?.playerviewMini }
    override val imageviewBackground: ImageView? get() { return binding?.imageviewBackground }
    override val progressbarLiveVideo: ProgressBar? get() { return binding?.progressbarMiniPlayer }
    override val exoPlaybackContainer: View? get() { return binding?.buttonMiniPlayerPlayback }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMiniPlayerBinding.inflate(inflater, container, false)
        // Just assigned above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Hides first, which clears the media, and then notifies the host only if it
            // implements MiniPlayerContainer.
            buttonMiniPlayerClose.setOnClickListener {
                hide()
                (activity as? MiniPlayerContainer)?.miniPlayerClosed()
            }

            buttonMiniPlayerPlayback.setOnClickListener {
                // Does nothing when no player exists yet.
                player?.let {
                    if (it.isPlaying) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }
        }

        exoToggleFullscreen?.setOnClickListener {
            context?.let { ctx ->
                val intent = Intent(ctx, PlaybackActivity::class.java)
                // The media extra holds the current media as JSON, or null when no media is set.
                intent.action = "live"
                intent.putExtra("playlist",viewModel.media.value?.let { Gson().toJson(it) })
                startActivity(intent)
            }
        }

        // Update the now playing texts when the media changes
        viewModel.media.observe(viewLifecycleOwner) {
            // Only RudoPlaylist media updates the texts; other media leave them unchanged, and a
            // missing active-item title falls back to name_live.
            val media = it as? RudoPlaylist
            media?.let {
                updateNowPlaying(
                    title = media.active_item_data?.title ?: media.name_live,
                    subtitle = media.name_live
                )
            }
        }

        EcuavisaApplication.shared.isCasting.observe(viewLifecycleOwner) { isCasting ->
            if (isCasting) {
                // Only a change to casting hides the player; when casting stops, nothing reopens
                // it.
                hide()
            }
        }

        // Rebuilds the player only when the container is visible and PiP has ended, because
        // initializePlayer returns early while PiP is running.
        EcuavisaApplication.shared.isRunningInPiP.observe(viewLifecycleOwner) { isRunningInPiP ->
            if ((view.parent as? ViewGroup)?.visibility == View.VISIBLE && !isRunningInPiP) {
                // In case we are currently visible but we are not running in PiP anymore, reset the current player
                initializePlayer()
            }
        }

        // Enable auto-scroll in the title and subtitle
        binding?.textviewMiniPlayerTitle?.isSelected = true
        binding?.textviewMiniPlayerSubtitle?.isSelected = true
    }

    /**
     * Does nothing once the view is destroyed.
     */
    fun updateNowPlaying(title: String?, subtitle: String?) {
        binding?.apply {
            textviewMiniPlayerTitle.text = title
            textviewMiniPlayerSubtitle.text = subtitle
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not held after the view is gone.
        binding = null
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        // Update play/pause button icon
        binding?.apply {
            buttonMiniPlayerPlayback?.let {
                // Reads the player's current state rather than the isPlaying argument.
                it.setImageResource(if (player?.isPlaying == true) R.drawable.infiny_playback_pause else R.drawable.infiny_playback_play)
            }
        }
    }

    fun show(media: RudoMedia) {
        val containerView = view?.parent as? ViewGroup
        // Acts only when the container is GONE, so calling it while the player is visible or
        // detached never changes the media.
        if (containerView?.visibility == View.GONE) {
            containerView.visibility = View.VISIBLE
            setMedia(media)
        }
    }

    override fun initializePlayer(fromReload: Boolean) {
        // Skips setup while in PiP.
        if ((EcuavisaApplication.shared.isRunningInPiP.value == true)) {
            return
        }
        super.initializePlayer(fromReload)
        (activity as? MiniPlayerContainer)?.updateNowPlaying()
    }

    fun hide() {
        // Clears the media before hiding so playback stops with the view.
        setMedia(null)
        (view?.parent as? ViewGroup)?.apply {
            visibility = View.GONE
        }
    }

    override fun onRenderedFirstFrame() {
        // Removes the shadow over the background once real video is on screen.
        binding?.imageviewBackgroundShadow?.visibility = View.GONE
        super.onRenderedFirstFrame()
    }
}
