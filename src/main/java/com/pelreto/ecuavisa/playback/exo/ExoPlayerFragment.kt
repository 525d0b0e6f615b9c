/*
 * Plays a single playlist item in a media3 PlayerView inside a Hilt-injected fragment whose views
 * are handed to BasePlayerFragment through nullable overridden getters. The playlist arrives as
 * JSON in the hosting activity's "playlist" intent extra and is parsed with Gson. onViewCreated
 * ties the view model's played percentage to a progress bar and its isPlaying flow to the
 * play/pause icon, fills in the title, then calls setMedia. The binding exists only between
 * onCreateView and onDestroyView, so every getter yields null outside that window.
 */
package com.pelreto.ecuavisa.playback.exo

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
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.databinding.FragmentExoPlayerBinding
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment
import com.pelreto.ecuavisa.playback.base.BasePlayerViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExoPlayerFragment : Hilt_ExoPlayerFragment() {
  internal override val viewModel: BasePlayerViewModel by viewModels()
  var binding: FragmentExoPlayerBinding? = null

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
  override val buttonPlayPause: ImageButton?
    get() = binding?.playerview?.findViewById(R.id.vod_play_pause)


  /**
   * Returns null when there is no activity, no intent or no extra, and also when Gson throws,
   * because runCatching turns a parse error into null.
   */
  private fun getPlaylist(): RudoPlaylist? {
    val strData = activity?.intent?.getStringExtra("playlist") ?: return null
    val gson = Gson()
    val type = object : TypeToken<RudoPlaylist>() {}.type
    return runCatching {
      gson.fromJson<RudoPlaylist>(strData, type)
    }.getOrNull()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentExoPlayerBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A null value hides the bar and a number such as 40 shows it with progress 40; any exception
    // while setting it also hides the bar.
    viewModel.playedPercentage.observe(viewLifecycleOwner) {
        binding?.progressbarActiveNowPlayingItem?.apply {
            try {
                if (it != null) {
                    visibility = View.VISIBLE
                    progress = it
                } else {
                    visibility = View.GONE
                }
            } catch (e: Exception) {
                visibility = View.GONE
            }
        }
    }

    // Checking and Setting up the player
    binding?.apply {
      playerview.apply {
        showController()
        // The controller's visibility value is copied straight onto the now-playing container, so
        // that info shows and hides together with the controls.
        setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
          binding?.containerNowPlaying?.visibility = it
        })
      }

      // Each getPlaylist call parses the extra again, and the same thing happens a second time
      // before setMedia.
      val rudoPlaylist = getPlaylist()
      textviewNowPlayingTitle?.text = rudoPlaylist?.name_live
      textviewNowPlayingSubtitle?.text = null
    }

    // The collection runs in the view lifecycle scope, so it is cancelled when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.isPlaying.collect { playing ->
            binding?.playerview?.findViewById<ImageButton>(R.id.vod_play_pause)?.apply {
                val resId = if (playing) {
                    R.drawable.infiny_playback_pause
                } else {
                    R.drawable.infiny_playback_play

                }
                this.setImageResource(resId)
            }
        }
    }

    // When the extra is missing or unparseable, nothing is loaded and only the empty views stay on
    // screen.
    val playlist = getPlaylist() ?: return
    setMedia(playlist)

  }

  override fun onDestroyView() {
    // The binding is cleared before super runs, so base-class code that reads the view getters
    // during teardown gets null.
    binding = null
    super.onDestroyView()
  }

  override fun onRenderedFirstFrame() {
      // The shadow overlay is hidden once the first video frame is drawn, and then the base class
      // does its own handling.
      binding?.imageviewBackgroundShadow?.visibility = View.GONE
      super.onRenderedFirstFrame()
  }

  companion object {
    const val TAG = "ExoPlayerFragment"
    const val KEY_ADS_LOADER_STATE = "ads_loader_state"
  }
}
