package com.pelreto.ecuavisa.ui.channels.vm

/**
 * State of the banners carousel on the channels screen.
 */
data class PlaylistsUiState(
    val isLoading: Boolean = false,
    val displayingError: Boolean = false
)
