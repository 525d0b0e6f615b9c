/*
 * Builds one Retrofit client for the playlists CDN path with Gson conversion and the debug
 * interceptor, and exposes the PlaylistsService created from it.
 */
package com.pelreto.ecuavisa.api.network.playlists

import com.pelreto.ecuavisa.api.network.news.addDebugInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PlaylistsNetwork {

    private val retrofit: Retrofit

    init {
        val builder = Retrofit.Builder()
            .baseUrl("https://cdn.rudo.video/assets/ecuavisa/playlists/")
            .addConverterFactory(GsonConverterFactory.create())
        // Añadir interceptor de debug
        builder.addDebugInterceptor()
        retrofit = builder.build()
    }

    /**
     * Declared after init, so retrofit is already assigned when this initializer runs.
     */
    val service: PlaylistsService = retrofit.create(PlaylistsService::class.java)
}
