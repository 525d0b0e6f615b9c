/*
 * Fetches the app config and keeps its ads_vod list in memory as tags. syncTags collects the
 * private getTags flow, which emits only when the response succeeds and both the body and ads_vod
 * are non-null.
 */
package com.pelreto.ecuavisa.api.network.smartadserver

import android.util.Log
import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService
import com.pelreto.ecuavisa.api.network.appconfig.SmartAdServerTag
import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class SmartAdServerRepository @Inject constructor(
    val service: AppConfigService
) {
    companion object {
        const val TAG = "SmartAdServerRepository"
    }

    /**
     * Stays null until the first successful sync, and a failed sync leaves the previous value in
     * place.
     */
    var tags: List<SmartAdServerTag>? = null

    // Here we synchronized the latest data from endpoint
    private suspend fun getTags(): Flow<List<SmartAdServerTag>> = flow {
        val response = service.getConfig()
        val config = if (response.isSuccessful) response.body() else null
        emit(config?.ads_vod ?: throw DEFAULT_ECUAVISA_ERROR)
    }

    /**
     * Synchronize smart ad server tags
     */
    suspend fun syncTags() {
        // catch logs the error and swallows it, so syncTags returns normally on failure without
        // emitting.
        this.getTags().catch {
            Log.e(TAG, "Tags not available", it)
        }.collect {
            tags = it
        }
    }
}
