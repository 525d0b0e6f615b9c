/*
 * Represents a RudoMedia episode that carries a vast string; unlike RudoEpisode, url is stored
 * apart from m3u8 and adInfo is passed to the constructor.
 */
package com.pelreto.ecuavisa.api.network.videos

import com.pelreto.ecuavisa.api.network.appconfig.SmartAdServerTag
import com.pelreto.ecuavisa.playback.base.RudoMedia

data class RudoEpisodeWhitVast(
    val vast: String?,
    override val title: String?,
    override val image: String?,
    val m3u8: String?,
    override val duration: String?,
    override val url: String?,
    override var adInfo: SmartAdServerTag?,
    override val id: String?
): RudoMedia
