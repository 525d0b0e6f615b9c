/*
 * Retrofit endpoints: a feed fetched with its id as the path, and an author image looked up by
 * name query.
 */
package com.pelreto.ecuavisa.api.network.news

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsService {

    @GET("{id}")
    suspend fun getFeed(
        @Path("id") id: String
    ): Response<NewsFeedResponse>

    @GET("get-image-autor")
    suspend fun getImageAuthor(
        @Query("name") name: String,
    ): Response<AuthorImageResponse>
}
