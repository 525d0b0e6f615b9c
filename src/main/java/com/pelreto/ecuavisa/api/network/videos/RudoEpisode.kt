/*
 * Represents an episode inside a RudoShow that is exposed to playback as RudoMedia.
 */
package com.pelreto.ecuavisa.api.network.videos

import com.pelreto.ecuavisa.api.network.appconfig.SmartAdServerTag
import com.pelreto.ecuavisa.playback.base.RudoMedia

data class RudoEpisode(
    val key: String?,
    override val title: String?,
    override val image: String?,
    val m3u8: String?,
    override val duration: String?,
    override val id: String?
): RudoMedia {
    /**
     * Returns m3u8, so url and m3u8 always give the same value.
     */
    override val url: String?
        get() = m3u8
    /**
     * Starts as null and is not a constructor parameter, so it can only be set after construction.
     */
    override var adInfo: SmartAdServerTag? = null
}
