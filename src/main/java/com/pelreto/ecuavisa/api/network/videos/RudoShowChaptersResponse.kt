package com.pelreto.ecuavisa.api.network.videos

/**
 * Represents the root response object from the Rudo API when fetching show episodes.
 * 
 * @property data The list of episodes returned, mapped to [RudoEpisode].
 */
data class RudoShowChaptersResponse(
    val data: List<RudoEpisode>?
)
