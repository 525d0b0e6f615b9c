/*
 * Defines a Retrofit request for VMAP ad data by media key, and the caller must execute or enqueue
 * the returned Call.
 */
package com.pelreto.ecuavisa.api.network.videos

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VmapService {
    @GET("ads/vmap/vod/{key}")
    fun getVmapData(
        @Path("key") key: String,
        @Query("app") app: Boolean = true
    ): Call<VMAPResponse>
}
