package com.pelreto.ecuavisa.api.network.videos

import com.pelreto.ecuavisa.api.network.news.addDebugInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton object responsible for constructing the networking client
 * targeted at the Rudo video streaming platform API.
 */
object VideosNetwork {

    /**
     * The trailing slash is needed because "vod" and "detailvod" resolve under playlists/.
     * getVodInfo's absolute URL replaces this base entirely.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        // Rudo API v3 playlists base URL
        .baseUrl("https://api.rudo.video/api/api2/v3/playlists/")
        .addConverterFactory(GsonConverterFactory.create())
        .also { it.addDebugInterceptor() }
        .build()

    val service: VideosService = retrofit.create(VideosService::class.java)
}
