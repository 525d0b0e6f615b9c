package com.pelreto.ecuavisa.api.network.videos

import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for fetching video metadata from the Rudo API layers.
 * Provides methods to query available playlists and individual VOD entries.
 */
class VideosRepository @Inject constructor(
    val service: VideosService
) {

    /**
     * Fetches the list of all available video playlists.
     */
    suspend fun getVideos(): Flow<List<RudoEntry>> = flow {
        val response = service.getVideos()
        // Nothing is sent until the flow is collected, and each collection repeats the request. A
        // non-2xx status or a missing data field throws DEFAULT_ECUAVISA_ERROR to the collector.
        // An empty list is still emitted.
        if (response.isSuccessful && response.body()?.data != null) {
            response.body()?.data?.let { emit(it) }
        } else {
            throw DEFAULT_ECUAVISA_ERROR
        }
    }

    /**
     * Fetches specific media info given a key (id). Returns metadata block enclosing the HLS URL.
     */
    suspend fun getVodInfo(id: String): Flow<RudoVodInfo> = flow {
        val response = service.getVodInfo(id)
        if (response.isSuccessful && response.body()?.data != null) {
            response.body()?.data?.let { emit(it) }
        } else {
            throw DEFAULT_ECUAVISA_ERROR
        }
    }

    /**
     * Fetches the specific episodes (chapters) for a given playlist category ID.
     * 
     * @param id The unique ID of the show category to fetch episodes for.
     * @param page The pagination page number.
     */
    suspend fun getChapters(id: String, page: Int): Flow<List<RudoEpisode>> = flow {
        // Same contract as getVideos: one emission per collection or an exception. page is passed
        // through unchecked, so the server decides how out-of-range values behave.
        val showChaptersResponse = service.getChapters(id, page)
        if (showChaptersResponse.isSuccessful && showChaptersResponse.body()?.data != null) {
            showChaptersResponse.body()?.data?.let { emit(it) }
        } else {
            throw DEFAULT_ECUAVISA_ERROR
        }
    }

    companion object {
        const val TAG = "VideosRepository"
    }
}
