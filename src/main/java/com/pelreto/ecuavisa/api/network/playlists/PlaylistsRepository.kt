/*
 * Fetches playlists, the default playlist, the global EPG and an IMA DAI token through
 * PlaylistsService, each as a cold flow that emits one value or throws DEFAULT_ECUAVISA_ERROR.
 * Non-empty playlist results and the synced default playlist are stored as Gson JSON in a
 * Preferences DataStore, and getChannels falls back to them. Its default-playlist fallback
 * therefore exists only after syncDefaultPlaylist has succeeded once.
 */
package com.pelreto.ecuavisa.api.network.playlists

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The delegate keeps one DataStore per process for the "playlists" file.
 */
val Context.playlistsDataStore: DataStore<Preferences> by preferencesDataStore(name = "playlists")

class PlaylistsRepository @Inject constructor(
    val context: Context,
    val service: PlaylistsService
) {

    private val BACKUP_PLAYLISTS_KEY = stringPreferencesKey("backupPlaylists")
    private val DEFAULT_PLAYLIST_KEY = stringPreferencesKey("defaultPlaylist")

    val playlistsDataStore: DataStore<Preferences>
        get() = context.playlistsDataStore

    var returnBackupPlaylistsCounter = 0
    var returnDefaultPlaylistCounter = 0

    // Emits one list: a fresh non-empty result, else the stored default playlist, else the last
    // backup.
    suspend fun getChannels() = flow {
        try {
            val response = service.getPlaylists()

            val data = if (response.isSuccessful) {
                response.body()?.data
            } else null

            // Throws here and below are caught by the catch block, so they lead to the backup
            // instead of leaving the flow.
            if (data == null) {
                throw DEFAULT_ECUAVISA_ERROR
            }

            // Se guarda el Backup de las playlists
            if (data.isNotEmpty()) {
                // Each non-empty result overwrites the previous backup before it is emitted.
                saveBackupPlaylists(data)
                emit(data)
                return@flow
            }

            // Sin playlists se usa la playlist por defecto guardada
            val defaultPlaylist = getDefaultPlaylist().firstOrNull()
            if (defaultPlaylist == null) {
                throw DEFAULT_ECUAVISA_ERROR
            }

            emit(listOf(defaultPlaylist))
        } catch (e: Throwable) {
            // Se va por el respaldo
            val backupPlaylists = getBackupPlaylists().firstOrNull()
            if (backupPlaylists == null) {
                throw DEFAULT_ECUAVISA_ERROR
            }

            emit(backupPlaylists)
        }
    }

    private suspend fun saveBackupPlaylists(playlists: List<RudoPlaylist>) {
        val jsonData = Gson().toJson(playlists)
        jsonData?.let {
            playlistsDataStore.edit { preferences ->
                preferences[BACKUP_PLAYLISTS_KEY] = it
            }
        }
    }

    // A missing key or malformed JSON gives null; the TypeToken keeps the List element type that
    // erasure would lose.
    private fun getBackupPlaylists(): Flow<List<RudoPlaylist>?> {
        return playlistsDataStore.data.map { preferences ->
            val jsonData = preferences[BACKUP_PLAYLISTS_KEY]
            jsonData?.run {
                val gson = Gson()
                runCatching {
                    gson.fromJson<List<RudoPlaylist>>(this, object : TypeToken<List<RudoPlaylist>>() {}.type)
                }.getOrNull()
            }
        }
    }

    private suspend fun saveDefaultPlaylist(playlist: RudoPlaylist) {
        val jsonData = Gson().toJson(playlist)
        jsonData?.let {
            playlistsDataStore.edit { preferences ->
                preferences[DEFAULT_PLAYLIST_KEY] = it
            }
        }
    }

    private fun getDefaultPlaylist(): Flow<RudoPlaylist?> {
        return playlistsDataStore.data.map { preferences ->
            val jsonData = preferences[DEFAULT_PLAYLIST_KEY]
            jsonData?.run {
                val gson = Gson()
                runCatching {
                    gson.fromJson<RudoPlaylist>(this, object : TypeToken<RudoPlaylist>() {}.type)
                }.getOrNull()
            }
        }
    }

    // Keeps only the first element: data [A, B] stores and emits A. An empty or missing list
    // throws before saving, so any earlier default stays in place.
    suspend fun syncDefaultPlaylist() = flow {
        val response = service.getDefaultPlaylist()

        val data = if (response.isSuccessful) {
            response.body()?.data
        } else null

        if (data == null) {
            throw DEFAULT_ECUAVISA_ERROR
        }

        val channel = data.firstOrNull()
        if (channel == null) {
            throw DEFAULT_ECUAVISA_ERROR
        }
        saveDefaultPlaylist(channel)
        emit(channel)
    }

    // Emits the whole body; unlike getChannels there is no stored fallback.
    suspend fun getGlobalEpg() = flow {
        val response = service.getGlobalEpg()

        val data = if (response.isSuccessful) {
            response.body()
        } else null

        if (data == null) {
            throw DEFAULT_ECUAVISA_ERROR
        }
        emit(data)
    }

    // The url goes whole to the @Url endpoint, and only the body's data field is emitted.
    suspend fun getImaDaiToken(url: String) = flow {
        val response = service.imaDaiToken(url)

        val data = if (response.isSuccessful) {
            response.body()?.data
        } else null

        if (data == null) {
            throw DEFAULT_ECUAVISA_ERROR
        }
        emit(data)
    }
}
