package com.pelreto.ecuavisa.api.network.playlists

/**
 * Token necesario para que la publicidad se muestre de forma dinamica.
 */

data class ImaDaiToken (
    val authToken: String?
)
