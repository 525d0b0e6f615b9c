/*
 * Declares the Retrofit call that posts a possibly null token as a form field to
 * firebase-token/add and returns the raw HTTP response.
 */
package com.pelreto.ecuavisa.api.network.pushcenter

import com.pelreto.ecuavisa.api.network.user.EcuavisaResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushCenterService {
    @FormUrlEncoded
    @POST("firebase-token/add")
    suspend fun register(@Field("token") token: String?):
            Response<EcuavisaResponse>
}
