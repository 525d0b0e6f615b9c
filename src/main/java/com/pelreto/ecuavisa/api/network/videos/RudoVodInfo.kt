package com.pelreto.ecuavisa.api.network.videos

/**
 * Represents the detailed Video on Demand (VOD) metadata returned by the Rudo API.
 * 
 * @property key The unique Rudo media key.
 * @property title The display title of the chapter.
 * @property image The thumbnail image.
 * @property m3u8 The HLS stream URL.
 */
data class RudoVodInfo(
    val key: String?,
    val title: String?,
    val image: RudoImage?,
    val m3u8: String?
) {
    /**
     * Maps this media info into the standard [RudoEpisode] model.
     * The [RudoEpisode.id] is set to the [key].
     */
    fun asRudoEpisode(): RudoEpisode {
        // Flattens the image to its default variant. duration is always null here, and id
        // reuses key, so a null key leaves both null.
        return RudoEpisode(
            key = key,
            title = title,
            image = image?.default,
            m3u8 = m3u8,
            duration = null,
            id = key
        )
    }
}
