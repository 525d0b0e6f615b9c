/*
 * Declares the Retrofit endpoints used by PlaylistsRepository; relative paths resolve against
 * PlaylistsNetwork's base URL. Each JSON GET appends a new random UUID as the random query
 * parameter by default, so every call requests a distinct URL.
 */
package com.pelreto.ecuavisa.api.network.playlists

import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface PlaylistsService {

    companion object {
        const val PATH_PLAYLISTS = "static/playlist.json"
        const val PATH_EPG = "global_epg.json"
    }

    /**
     * The absolute URL here replaces the base URL.
     */
    @GET("https://cdn.rudo.video/assets/ecuavisa/playlists/playlist_default.json")
    suspend fun getDefaultPlaylist(@Query("random") random: String = UUID.randomUUID().toString()): Response<PlaylistsResponse>

    @GET(PATH_PLAYLISTS)
    suspend fun getPlaylists(@Query("random") random: String = UUID.randomUUID().toString()): Response<PlaylistsResponse>

    @GET(PATH_EPG)
    suspend fun getGlobalEpg(@Query("random") random: String = UUID.randomUUID().toString()): Response<List<ChannelEpg>>

    @GET
    suspend fun imaDaiToken(@Url url: String): Response<ImaDaiTokenResponse>
}
