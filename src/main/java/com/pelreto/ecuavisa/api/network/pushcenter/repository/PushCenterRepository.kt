/*
 * Contract for registering a push token as a Flow of responses and for syncing the token.
 */
package com.pelreto.ecuavisa.api.network.pushcenter.repository

import com.pelreto.ecuavisa.api.network.user.EcuavisaResponse
import kotlinx.coroutines.flow.Flow

interface PushCenterRepository {
    suspend fun register(token: String?): Flow<EcuavisaResponse>
    suspend fun syncToken()
}
