/*
 * Exposes two cold flows that each call the config service when collected and emit one field of
 * the response; an unsuccessful response, missing body or null field ends the flow with the shared
 * default error instead of emitting.
 */
package com.pelreto.ecuavisa.api.network.banners

import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService
import com.pelreto.ecuavisa.api.network.appconfig.VersionUpdates
import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BannersRepository @Inject constructor(
    val service: AppConfigService
) {

    fun getBanners(): Flow<List<EcusavisaBanner>> = flow {
        emit(
            service.getConfig()
                .takeIf { it.isSuccessful }
                ?.body()
                ?.banners
                ?: throw DEFAULT_ECUAVISA_ERROR
        )
    }

    /**
     * Each collection makes its own config request, so the two methods share no cached response.
     */
    fun getVersionApp(): Flow<VersionUpdates> = flow {
        emit(
            service.getConfig()
                .takeIf { it.isSuccessful }
                ?.body()
                ?.versionUpdates
                ?: throw DEFAULT_ECUAVISA_ERROR
        )
    }
}
