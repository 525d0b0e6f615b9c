/*
 * Describes one channel or playlist entry as parsed by Gson and exposed to playback through
 * RudoMedia: url comes from m3u8, and image prefers the now-playing item's image over
 * background_image.
 */
package com.pelreto.ecuavisa.api.network.playlists

import android.graphics.Color
import com.pelreto.ecuavisa.api.network.appconfig.SmartAdServerTag
import com.pelreto.ecuavisa.playback.base.RudoMedia
import kotlin.random.Random

data class RudoPlaylist(
    var key: String?,
    val active: Boolean?,
    var m3u8: String?,
    val live: String?,
    var active_item_data: NowPlayingItem?,
    val assetKey: String?,
    val color: String? = null,
    val name_live: String? = null,
    val logo: String? = null,
    val background_image: String? = null,
    val order: Int? = null,
    val is_playlist: Boolean? = null,
    val folder: String? = null,
    override val title: String?,
    override val duration: String?,
    override val id: String?,
) : RudoMedia {
    var key_live: String? = null

    var ads: String? = null
        private set

    var vast: String? = null
        private set

    override val url: String?
        get() = m3u8

    override val image: String?
        get() = active_item_data?.image ?: background_image

    // Generated lazily on first access
    var runtimeId: Long? = null
        get() {
            // Properties declared in the body, such as this one, are left out of the data class
            // equals, hashCode and copy, so a copy draws its own random id.
            if (field == null) {
                field = Random.nextLong()
            }
            return field
        }

    fun getBackgroundColor(): Int? {
        return color?.let {
            // Invalid strings throw in parseColor and become null; "#FF0000" gives -65536, which
            // is opaque red.
            runCatching { Color.parseColor(it) }.getOrNull()
        }
    }

    override var adInfo: SmartAdServerTag? = null
}
