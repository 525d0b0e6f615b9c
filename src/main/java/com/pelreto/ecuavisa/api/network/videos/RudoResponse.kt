/*
 * Tops the response: data lists the entries, which list shows, which list episodes.
 */
package com.pelreto.ecuavisa.api.network.videos

data class RudoResponse(
    val data: List<RudoEntry>?
)
