/*
 * Retrofit call fetching one article detail from "{id}.json", relative to the base URL.
 */
package com.pelreto.ecuavisa.api.network.news

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface NewsDetailService {
    @GET("{id}.json")
    suspend fun getDetail(@Path("id") id: String): Response<NewsDetailResponse>
}
