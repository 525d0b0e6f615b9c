/*
 * Describes the views of a player screen, so shared playback code can reach the player view, its
 * controls and the background image whatever layout provided them.
 */
package com.pelreto.ecuavisa.playback.base

import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.media3.ui.PlayerView

interface PlayerBinding {
    val playerView: PlayerView?

    /**
     * These may be null when a layout lacks them.
     */
    val progressbarLiveVideo: ProgressBar?
    val buttonPlayPause: ImageButton?
    val buttonExit: ImageButton?
    val buttonRetry: Button?
    val buttonExitFullscreen: ImageButton?
    val imageviewBackground: ImageView?
}
