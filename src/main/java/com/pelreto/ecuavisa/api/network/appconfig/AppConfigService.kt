/*
 * Retrofit service that loads general.json into an AppConfig.
 */
package com.pelreto.ecuavisa.api.network.appconfig

import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AppConfigService {
    /**
     * The default random UUID makes each request URL unique.
     */
    @GET("general.json")
    suspend fun getConfig(
        @Query("random") random : String = UUID.randomUUID().toString()
    ): Response<AppConfig>
}
