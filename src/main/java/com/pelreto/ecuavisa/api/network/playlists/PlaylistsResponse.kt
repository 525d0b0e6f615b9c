/*
 * Gson shape of the playlist endpoints: a nullable list under data.
 */
package com.pelreto.ecuavisa.api.network.playlists

data class PlaylistsResponse(
    val data: List<RudoPlaylist>?,
)
