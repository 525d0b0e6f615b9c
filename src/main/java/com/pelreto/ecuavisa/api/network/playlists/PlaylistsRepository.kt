package com.pelreto.ecuavisa.api.network.playlists

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps a single DataStore per process for the file named playlists.
 */
val Context.playlistsDataStore: DataStore<Preferences> by preferencesDataStore(name = "playlists")
