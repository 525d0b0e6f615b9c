package com.pelreto.ecuavisa.ui.channels

import com.pelreto.ecuavisa.api.network.playlists.ChannelEpg
import com.pelreto.ecuavisa.api.network.playlists.EpgEvent
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist

/**
 * Guide events of the playlist's channel. Channels are told apart by key_live, as the channel
 * list does; null when the playlist has no key_live or the guide has no entry for it.
 */
fun List<ChannelEpg>.eventsFor(playlist: RudoPlaylist): List<EpgEvent>? {
    val key = playlist.key_live ?: return null
    return firstOrNull { it.key_live == key }?.events
}
