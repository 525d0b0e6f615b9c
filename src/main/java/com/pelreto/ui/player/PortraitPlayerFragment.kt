/*
 * Portrait player screen adding a RudoMediaManager to the player fields BasePlayerFragment already
 * injects.
 */
package com.pelreto.ui.player

import com.pelreto.ui.managers.RudoMediaManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PortraitPlayerFragment : Hilt_PortraitPlayerFragment() {

    @Inject
    lateinit var mediaManager: RudoMediaManager
}
