/*
 * Exposes the shared player view model to Hilt, passing its injected PlaylistsRepository straight
 * to BasePlayerViewModel.
 */
package com.pelreto.ui.player

import com.pelreto.core.api.playlists.PlaylistsRepository
import com.pelreto.ui.player.base.BasePlayerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExoPlayerViewModel @Inject constructor(repository: PlaylistsRepository) :
    BasePlayerViewModel(repository)
