/*
 * Holds two nullable image strings, named default and medium.
 */
package com.pelreto.ecuavisa.api.network.videos

data class RudoImage(
    val default: String?,
    val medium: String?
)
