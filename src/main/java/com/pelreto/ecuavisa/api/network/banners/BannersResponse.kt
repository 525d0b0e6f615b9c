/*
 * Holds the banner list from a response, which may be null.
 */
package com.pelreto.ecuavisa.api.network.banners

data class BannersResponse(
    val banners: List<EcusavisaBanner>?,
)
