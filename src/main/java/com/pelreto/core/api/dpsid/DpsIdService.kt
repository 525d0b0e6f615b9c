package com.pelreto.core.api.dpsid

import retrofit2.Response
import retrofit2.http.GET

interface DpsIdService {
    /**
     * Asks for the id of this device; the answer is {"id": "..."}.
     */
    @GET("dpsid")
    suspend fun getDpsId(): Response<DpsIdResponse>
}
