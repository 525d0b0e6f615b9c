package com.pelreto.ecuavisa.api.network.user

/**
 * Representa la opción que el usuario puede seleccionar para votar.
 */
data class VoteOption(
    val id: Int?,
    val title: String?,
    val description: String?,
    val percentage: String?,
    val image: String?,
)
