package com.pelreto.ecuavisa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pelreto.core.api.dpsid.DpsIdRepository
import com.pelreto.ecuavisa.databinding.ActivityWelcomeVideoBinding
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeVideoActivity : Hilt_WelcomeVideoActivity(), Player.Listener {

    var exoPlayer: ExoPlayer? = null

    @Inject
    lateinit var repositoryDPSId: DpsIdRepository

    companion object {
        const val TAG = "WelcomeVideoActivity"
    }

    /** Variable de binding para la vista del activity */
    var binding: ActivityWelcomeVideoBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(applicationContext, config)

        // A "url" extra skips the welcome video and forwards it to MainActivity. The early return
        // leaves binding and the player unset.
        val deepLink = intent.extras?.getString("url")
        if (deepLink != null) {
            navigateToMain(deepLink)
            return
        }

        setTheme(R.style.Theme_Ecuavisa_Fullscreen)

        // Inflar layout y establecerlo como vista principal
        binding = ActivityWelcomeVideoBinding.inflate(layoutInflater)
        setContentView(binding!!.root)


        // Also started from the STARTED block below. Each call releases the current player before
        // it builds a new one.
        initializePlayer()
        // Cuando la actividad se vuelva visible:
        lifecycleScope.launch {
            // This block re-runs on every start and is cancelled on leaving STARTED, so the
            // player released in onStop is rebuilt on return, and a pause alone keeps it playing.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reproductor
                initializePlayer()

                // Sincronizar el identificador DPS
                repositoryDPSId.syncId()
            }
        }

        // Ocultar barras del sistema (modo inmersivo)
        enterImmersiveMode(this)

    }

    private fun navigateToMain(deepLink: String? = null) {
        val intent = Intent(this, MainActivity::class.java)
        deepLink?.let {
            // Solo se adjunta el deep link si se puede interpretar como Uri
            runCatching { it.toUri() }.getOrNull()?.let { uri ->
                intent.action = Intent.ACTION_VIEW
                intent.data = uri
            }
        }
        // finish() removes this screen, so Back from MainActivity does not return to the video.
        startActivity(intent)
        finish()
    }

/**
 * Configura ExoPlayer para reproducir el video de bienvenida almacenado en res/raw.
 */
fun initializePlayer() {
    // Liberar un reproductor anterior antes de crear uno nuevo
    releasePlayer()

    val videoUri =
        "android.resource://${packageName}/${R.raw.welcome_video}".toUri()

    // Crear instancia de ExoPlayer
    exoPlayer = ExoPlayer.Builder(this).build().apply {
        setMediaItem(MediaItem.fromUri(videoUri))
        // Registers this activity for first-frame, error and end-of-playback callbacks.
        addListener(this@WelcomeVideoActivity)
        prepare()
        play()
    }

    // Asignar el ExoPlayer al PlayerView
    binding?.videoView?.player = exoPlayer
}

override fun onStop() {
    super.onStop()
    releasePlayer() // Libera el reproductor cuando la actividad ya no es visible
}


private fun releasePlayer() {
    exoPlayer?.release()
}

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        // Ocultar el patrón de fondo una vez el primer frame se esté mostrando
        binding?.viewPlaceholder?.visibility = View.GONE

    }

    /**
     * A playback failure must not block startup, so it goes straight to MainActivity.
     */
    override fun onPlayerError(error: PlaybackException) {
    super.onPlayerError(error)
    // Ocurrió un error
    navigateToMain()
}

override fun onPlaybackStateChanged(playbackState: Int) {
    super.onPlaybackStateChanged(playbackState)

    when (playbackState) {
        // Only the end of the video navigates. Buffering and ready states are ignored.
        Player.STATE_ENDED -> {
            navigateToMain()
        }
    }
}
}
