package com.pelreto.ecuavisa.api.network.playlists

import kotlin.random.Random

/**
 * Contiene un evento en la grilla. Un evento es un programa como noticias, telenovelas, etc.
 */

data class EpgEvent(
    val title: String?,
    val episodeTitle: String?,
){
    /**
     * Body properties are left out of equals and copy; a copy starts with them null.
     */
    var beginTime: String? = null
        private set
    var endTime: String? = null
        private set
    var id: String? = null
        private set
    var programId: String? = null
        private set
    /**
     * Assigned once per instance, on first read; random values are not guaranteed to be unique.
     */
    var runtimeId: Long? = null
        get() {
            if (field == null) {
                field = Random.nextLong()
            }
            return field
        }
}
