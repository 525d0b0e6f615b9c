/*
 * Episode model whose playable URL is its m3u8 field, with ad info left unset until assigned.
 */
package com.pelreto.core.api.videos

import com.pelreto.core.RudoMedia
import com.pelreto.core.SmartAdServerTag

data class RudoEpisode(
    val title: String?,
    override val image: String?,
    val m3u8: String?,
    val duration: String?
) : RudoMedia {
    override val url: String?
        get() = m3u8

    override var adInfo: SmartAdServerTag? = null
}
