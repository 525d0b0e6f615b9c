package com.pelreto.core.api.dpsid

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

private val Context.dpsIdDataStore: DataStore<Preferences> by preferencesDataStore(name = "dpsId")

class DpsIdRepository(
    val context: Context,
    val service: DpsIdService
) {
    companion object {
        const val TAG = "DpsIdRepository"
    }

    private val DPS_ID_KEY = stringPreferencesKey("dpsId")

    private suspend fun getId(): Flow<String> = flow {
        val response = service.getDpsId()
        val body = if (response.isSuccessful) response.body() else null
        // A failed response, a missing body or a missing id all throw, so nothing is emitted.
        emit(body?.id ?: throw IllegalStateException("DpsId not available"))
    }

    /**
     * Asks the service for the id and keeps it. Request errors are only logged, and the id kept
     * before stays.
     */
    suspend fun syncId() {
        this.getId().catch {
            Log.e(TAG, "DpsId not available", it)
        }.collect { id ->
            context.dpsIdDataStore.edit { preferences ->
                preferences[DPS_ID_KEY] = id
            }
        }
    }

    /**
     * The kept id; null until a sync has succeeded.
     */
    fun dpsId(): Flow<String?> = context.dpsIdDataStore.data.map { preferences ->
        preferences[DPS_ID_KEY]
    }
}
