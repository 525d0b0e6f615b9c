/*
 * Wraps the push-token call in a cold Flow that emits the response body only on HTTP success. Any
 * other outcome throws DEFAULT_ECUAVISA_ERROR to the collector, and token syncing does nothing.
 */
package com.pelreto.ecuavisa.api.network.pushcenter.repository

import com.pelreto.ecuavisa.api.network.pushcenter.PushCenterService
import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR
import com.pelreto.ecuavisa.api.network.user.EcuavisaResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PushCenterDefaultRepository @Inject constructor(
    val service: PushCenterService
) : PushCenterRepository {
    companion object {
        const val TAG = "PushCenterDefaultRepository"
    }

    /**
     * Register FirebaseToken in PushCenterService
     */
    override suspend fun register(token: String?): Flow<EcuavisaResponse> = flow {
        val response = service.register(token)
        val body = if (response.isSuccessful) response.body() else null
        // A successful response with a null body also throws, so a collector sees either exactly
        // one body or an error.
        emit(body ?: throw DEFAULT_ECUAVISA_ERROR)
    }

    override suspend fun syncToken() {
        // Nothing to synchronize
    }
}
