/*
 * Playback screen holding a RudoMediaManager that Hilt assigns once the activity has a context.
 */
package com.pelreto.ui.player

import com.pelreto.ui.managers.RudoMediaManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlaybackActivity : Hilt_PlaybackActivity() {

    @Inject
    lateinit var mediaManager: RudoMediaManager
}
