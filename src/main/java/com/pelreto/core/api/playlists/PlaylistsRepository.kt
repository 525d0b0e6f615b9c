package com.pelreto.core.api.playlists

import android.content.Context
import com.pelreto.core.SmartAdServerTag

/**
 * Playlists source of the library players. The default tag is null when the app binds none.
 */
class PlaylistsRepository(
    val context: Context,
    val service: PlaylistsService,
    val defaultSmartAdServerTag: SmartAdServerTag?
)
