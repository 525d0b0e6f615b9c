package com.pelreto.core.api.playlists

/**
 * Playlists endpoints of the library players, on the assets Retrofit.
 */
interface PlaylistsService
