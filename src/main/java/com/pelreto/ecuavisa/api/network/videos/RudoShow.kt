/*
 * Represents a show within a RudoEntry; capitulos holds its RudoEpisode list.
 */
package com.pelreto.ecuavisa.api.network.videos

data class RudoShow(
    val id: String?,
    val title: String?,
    val description: String?,
    val caratula: String?,
    val capitulos: List<RudoEpisode>?
)
