/*
 * Wraps a nullable ImaDaiToken in its data field.
 */
package com.pelreto.ecuavisa.api.network.playlists

data class ImaDaiTokenResponse (
    val data: ImaDaiToken?
)
