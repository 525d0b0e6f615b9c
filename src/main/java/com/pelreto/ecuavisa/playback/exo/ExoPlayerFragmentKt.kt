/*
 * Lets any BasePlayerFragment switch to picture-in-picture. It sets a flag in the shared
 * application state and then starts PlaybackActivity with the current media as JSON under the
 * "playlist" key that ExoPlayerFragment parses.
 */
@file:JvmName("ExoPlayerFragmentKt")

package com.pelreto.ecuavisa.playback.exo

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.pelreto.ecuavisa.EcuavisaApplication
import com.pelreto.ecuavisa.PlaybackActivity
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment
import com.google.gson.Gson
import kotlinx.coroutines.launch

fun BasePlayerFragment.enterPiP() {
  EcuavisaApplication.shared.isRunningInPiP.value = true
  lifecycleScope.launch {
    activity?.let {
      it.startActivity(
        Intent(it, PlaybackActivity::class.java).apply {
          action = "live"
          putExtra("pipMode", true)
          putExtra(
            "playlist",
            viewModel.media.value?.let { Gson().toJson(it) },
          )
        },
      )
    }
  }
}
