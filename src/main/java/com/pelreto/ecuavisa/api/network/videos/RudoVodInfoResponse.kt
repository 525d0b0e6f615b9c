package com.pelreto.ecuavisa.api.network.videos

/**
 * Represents the root API response for the `media/info/{id}` endpoint.
 * 
 * @property data The parsed media metadata block, nullable if missing.
 */
data class RudoVodInfoResponse(
    val data: RudoVodInfo?
)
