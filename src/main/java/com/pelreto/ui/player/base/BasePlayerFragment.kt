/*
 * Open base for player fragments, giving subclasses an injected user-agent manager for ExoPlayer
 * data sources, the DpsId repository, and a String qualified by LoopVideoPath.
 */
package com.pelreto.ui.player.base

import com.pelreto.core.api.dpsid.DpsIdRepository
import com.pelreto.core.modules.LoopVideoPath
import com.pelreto.ui.managers.UserAgentManager
import com.google.android.exoplayer2.upstream.DataSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BasePlayerFragment : Hilt_BasePlayerFragment() {

    @Inject
    lateinit var managerUserAgent: UserAgentManager<DataSource.Factory>

    @Inject
    lateinit var repositoryDpsId: DpsIdRepository

    @Inject
    @LoopVideoPath
    lateinit var pathLoopVideo: String
}
