/*
 * Holds one keyed, titled group of shows inside a RudoResponse.
 */
package com.pelreto.ecuavisa.api.network.videos

data class RudoEntry(
    val key: String?,
    val title: String?,
    val programs: List<RudoShow>?
)
