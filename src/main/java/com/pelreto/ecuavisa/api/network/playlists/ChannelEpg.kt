package com.pelreto.ecuavisa.api.network.playlists

/**
 * Contiene toda la informacion referente a un canal en la grilla.
 */

data class ChannelEpg (
    val channel: String,
    val events: List<EpgEvent>
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     */
    var key_live: String? = null
}
