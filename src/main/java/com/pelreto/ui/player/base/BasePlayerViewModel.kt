/*
 * Player ViewModel that Hilt builds with an injected PlaylistsRepository, exposed as a public
 * property; it is open so subclasses can extend it.
 */
package com.pelreto.ui.player.base

import androidx.lifecycle.ViewModel
import com.pelreto.core.api.playlists.PlaylistsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class BasePlayerViewModel @Inject constructor(val repository: PlaylistsRepository) : ViewModel()
