/*
 * Hosts one player fragment, chosen by the intent action and given media built from the intent
 * extras, and runs it full screen or in picture-in-picture. onCreate adds the fragment and either
 * enters PiP at once or locks the screen to landscape, and onUserLeaveHint enters PiP when the
 * user leaves. While in PiP, a runtime broadcast receiver toggles play/pause from the window's
 * single remote action and rebuilds the actions so the icon matches; leaving PiP unregisters it.
 * The player getters read the first fragment in the manager, so they depend on the player fragment
 * being the first one attached.
 */
package com.pelreto.ecuavisa

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pelreto.ecuavisa.api.network.appconfig.SmartAdServerTag
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.databinding.ActivityPlaybackBinding
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment
import com.pelreto.ecuavisa.playback.base.RudoMedia
import com.pelreto.ecuavisa.playback.exo.ExoPlayerFragment
import com.pelreto.ecuavisa.playback.vod.VodPlayerFragment
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaybackActivity : Hilt_PlaybackActivity() {

    /**
     * Set on the first PiP mode change and never cleared, so after any PiP use, finish() and
     * onStop() remove the whole task instead of returning a result.
     */
    private var exitingFromPiP = false
    private var receiver: BroadcastReceiver? = null

    private val pipRequested: Boolean
        get() = intent.extras?.getBoolean(EXTRA_PIP_MODE) ?: false

    /**
     * fragments.first() throws when the manager holds no fragments, so these getters are only
     * usable after onCreate has committed the player fragment.
     */
    private val exoPlayer: ExoPlayer?
        get() = (supportFragmentManager.fragments.first() as? BasePlayerFragment)?.player

    private val playerView: PlayerView?
        get() = (supportFragmentManager.fragments.first() as? BasePlayerFragment)?.playerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityPlaybackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on a fresh launch; after recreation the fragment manager restores the existing
        // player, and adding another would attach a second one.
        if (savedInstanceState == null) {
            // commitNow attaches the fragment synchronously so the lookup below finds it; any
            // action other than ACTION_PLAYLIST or ACTION_VOD throws, so callers must set one.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container_view, when (intent.action) {
                        ACTION_PLAYLIST -> ExoPlayerFragment()
                        ACTION_VOD -> VodPlayerFragment()
                        else -> throw Exception("Specify action")
                    }
                )
                .commitNow()

            (supportFragmentManager.fragments.firstOrNull() as? BasePlayerFragment)?.apply {
                // Each field is read once from its intent extra, so a missing extra stays null;
                // adInfo always starts null.
                val media = object : RudoMedia {
                    override val id: String? = intent.getStringExtra("id")
                    override val url: String? = intent.getStringExtra("url")
                    override val title: String? = intent.getStringExtra("title")
                    override val image: String? = intent.getStringExtra("image")
                    override val duration: String? = intent.getStringExtra("duration")
                    override var adInfo: SmartAdServerTag? = null
                }
                trackMedia(media)
            }

            supportFragmentManager.executePendingTransactions()
        }

        enterImmersiveMode(this)

        // EXTRA_PIP_MODE set to true launches straight into PiP; otherwise the screen follows the
        // sensor between the two landscape orientations.
        if (pipRequested) {
            enterInPiP()
        } else {
            requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    private fun enterInPiP() {
        val pm = packageManager
        val supportsPiP =
            pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        // On devices without the feature, playback stays full screen and the flag is cleared.
        if (supportsPiP) {
            Log.d("PlaybackActivity", "Entering in PiP")
            // Custom PiP actions need API 26 (O); older devices enter PiP without a play/pause
            // button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(buildPipActions())
            } else {
                enterPictureInPictureMode()
            }

            // Only VOD playback logs a screen view, using the episode title parsed from EXTRA_VOD.
            when (intent.action) {
                ACTION_VOD -> {
                    logScreenView("Reproductor Video", "Flotante - ${getVodEpisode()?.title}")
                }

                else -> {}
            }
        } else {
            EcuavisaApplication.shared.isRunningInPiP.value = false
        }
    }


    fun syncPiPActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setPictureInPictureParams(buildPipActions())
        }
    }

    fun buildPipActions(): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()
        // A fixed request code with FLAG_UPDATE_CURRENT makes every rebuild reuse the same
        // PendingIntent, which broadcasts ACTION_MEDIA_CONTROL to the receiver registered while in
        // PiP.
        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ this@PlaybackActivity,
            /* requestCode = */ 1,
            /* intent = */ Intent(ACTION_MEDIA_CONTROL),
            /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        var iconFirst = R.drawable.infiny_playback_pause
        // The icon shows what a tap will do: pause while playing, play once playWhenReady is
        // false. With no player, null == false is false, so the pause icon is kept.
        if (exoPlayer?.playWhenReady == false) iconFirst = R.drawable.infiny_playback_play


        var listRemoteActions = mutableListOf<RemoteAction>()
        var actionFirst = RemoteAction(
            Icon.createWithResource(
                this, iconFirst
            ),
            "Play/Pause",
            "Play/Pause",
            pendingIntent,
        )
        listRemoteActions.add(actionFirst)
        builder.setActions(listRemoteActions)

        return builder.build()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        Log.d("PlaybackActivity", "$newConfig")
        // Set before any other handling so a later onStop or finish sees that PiP was used.
        exitingFromPiP = true
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            // Each tap flips playWhenReady and rebuilds the actions; for example, true becomes
            // false and the icon switches to play.
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == ACTION_MEDIA_CONTROL) {
                        exoPlayer?.apply {
                            playWhenReady = !playWhenReady
                            syncPiPActions()
                        }
                    }
                }
            }
            // From API 33 (TIRAMISU) a runtime receiver must declare an export flag; a failure
            // here is only logged and leaves the receiver unregistered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    registerReceiver(
                        receiver, IntentFilter(ACTION_MEDIA_CONTROL), RECEIVER_EXPORTED
                    )
                } catch (e: Exception) {
                    Log.i("PlaybackActivity", "type error --> $e")
                }
            } else {
                registerReceiver(receiver, IntentFilter(ACTION_MEDIA_CONTROL))
            }
            // With auto-show off, touches on the small PiP window don't bring up the player
            // controls.
            playerView?.apply {
                hideController()
                controllerAutoShow = false
            }

        } else {
            // Clearing the reference afterwards prevents a second unregister on a later mode
            // change.
            receiver?.apply {
                unregisterReceiver(this)
            }
            receiver = null
            playerView?.apply {
                controllerAutoShow = true
                showController()
            }

            // Back at full size the orientation is fixed to landscape instead of following the
            // sensor as set in onCreate.
            requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onStop() {
        super.onStop()
        // Once PiP has been used, stopping the activity, for example when the PiP window is
        // dismissed, ends the task and resets the app-wide PiP flags.
        if (exitingFromPiP) {
            finishAndRemoveTask()
            EcuavisaApplication.shared.isRunningInPiP.value = false
            EcuavisaApplication.shared.leavingFromHomeButton = false
        }


    }

    /**
     * Without PiP the caller receives RESULT_OK; after PiP the task is removed instead.
     */
    override fun finish() {
        if (exitingFromPiP) {
            finishAndRemoveTask()
        } else {
            setResult(RESULT_OK)
            super.finish()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus reapplies the flags, because the system bars can reappear when focus
        // leaves the window.
        if (hasFocus) hideSystemUI()
    }

    private fun hideSystemUI() {
        @Suppress("DEPRECATION") window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE // Set the content to appear under the system bars so that the
                    // content  doesn't resize when the system bars hide and show.
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation
                    or View.SYSTEM_UI_FLAG_FULLSCREEN) // Hide status bar
    }

    /**
     * Runs when the user navigates away, for example with Home, so playback continues in a PiP
     * window.
     */
    override fun onUserLeaveHint() {
        // enterInPiP clears the flag again when the device lacks picture-in-picture support.
        EcuavisaApplication.shared.isRunningInPiP.value = true
        enterInPiP()
        Log.d("RudoPlaylistApplication", "Playback onUserLeaveHint")
    }

    /**
     * A missing extra or malformed JSON gives null, and the VOD log label then ends in "null".
     */
    private fun getVodEpisode(): RudoEpisode? = intent?.getStringExtra(EXTRA_VOD)
        ?.let { runCatching { Gson().fromJson<RudoEpisode>(it, object : TypeToken<RudoEpisode>() {}.type) }.getOrNull() }

    /**
     * ACTION_VOD and EXTRA_VOD share a value, but one is matched against the intent action and the
     * other is an extras key, so they don't collide.
     */
    companion object {
        const val TAG = "PlaybackActivity"
        const val ACTION_PLAYLIST = "live"
        const val ACTION_VOD = "vod"
        const val ACTION_MEDIA_CONTROL = "mediaControl"
        const val EXTRA_RUDO_PLAYLIST = "playlist"
        const val EXTRA_PIP_MODE = "pipMode"
        const val EXTRA_DPS_ID = "dpsId"
        const val EXTRA_VOD = "vod"
    }
}
