package com.pelreto.ecuavisa.api.network.videos

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface to query the Rudo video streaming API endpoints.
 * 
 * Requires specific authorization token headers to download custom playlist data.
 */
interface VideosService {

    @Headers("X-ACCESS-TOKEN: $TOKEN")
    @GET("vod")
    suspend fun getVideos(): Response<RudoResponse>

    /**
     * Both id_categoria and page are always sent as query parameters on detailvod.
     */
    @Headers("X-ACCESS-TOKEN: $TOKEN")
    @GET("detailvod")
    suspend fun getChapters(
        @Query("id_categoria") id: String,
        @Query("page") page: Int
    ): Response<RudoShowChaptersResponse>

    /**
     * Gets the metadata for a specific video, mapping a provided id
     * to its corresponding Rudo streaming `.m3u8` URL and thumbnails.
     */
    @Headers("X-ACCESS-TOKEN: $TOKEN")
    @GET("https://api.rudo.video/api/api2/v3/media/info/{id}")
    suspend fun getVodInfo(
        @Path("id") id: String
    ): Response<RudoVodInfoResponse>

    companion object {
        // Access token sent with every Rudo API request.
        const val TOKEN = "YOUR_RUDO_ACCESS_TOKEN"
    }

}
