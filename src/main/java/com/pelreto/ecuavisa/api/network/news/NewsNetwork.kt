/*
 * Builds one Retrofit client that parses JSON with Gson against the feeds base URL, and exposes
 * the NewsService created from it.
 */
package com.pelreto.ecuavisa.api.network.news

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NewsNetwork {

    private val retrofit: Retrofit = Retrofit.Builder().apply {
        baseUrl("https://feeds.example/api/")
        addConverterFactory(GsonConverterFactory.create())
        addDebugInterceptor()
    }
        .build()

    val service: NewsService = retrofit.create(NewsService::class.java)
}
