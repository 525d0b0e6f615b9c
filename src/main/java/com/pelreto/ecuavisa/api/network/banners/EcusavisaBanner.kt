package com.pelreto.ecuavisa.api.network.banners

/**
 * Describes one banner entry; all four fields are nullable strings.
 */
data class EcusavisaBanner(
    val type: String?,
    val link: String?,
    val imagen: String?,
    val script: String?
)
