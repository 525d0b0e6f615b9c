package com.pelreto.ecuavisa.api.network.user

/**
 * Representa una votación individual.
 */
data class Voting(
    val id: Int?,
    val title: String?,
    val description: String?,
    val enabled: Boolean?,
    val category: String?,
    val image_path: String?,
    val votes_max: Int? = null,
    var show_percentage: Boolean?,
)
