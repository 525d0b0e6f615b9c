/*
 * Holds state shared across the app's screens for the player, the user session and the app
 * configuration. Player state lives in LiveData fields that callers set directly. A coroutine
 * started at construction reschedules itself each minute and, unless the mini player was closed,
 * refreshes the current EPG event for the stored playlist. validateSession deletes the saved user
 * when the server reports an expired session, and getConfig moves uiState from loading to either
 * an error flag or the fetched version and message.
 */
package com.pelreto.ecuavisa

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.banners.BannersRepository
import com.pelreto.ecuavisa.api.network.playlists.EpgEvent
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.api.network.user.EcuavisaError
import com.pelreto.ecuavisa.api.network.user.EcuavisaErrorType
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.ui.channels.eventsFor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class MainViewModel @Inject constructor(
    val repositoryPlaylists: PlaylistsRepository,
    val repositoryUser: UserRepository,
    val repositoryBanners: BannersRepository
) : ViewModel() {
    companion object{
        const val TAG = "MainViewModel"
    }

    /**
     * Only the latest refresh coroutine is kept here, so a new schedule can cancel a pending one.
     */
    private var nowPlayingJob: Job? = null

    /**
     * Starts true, so the player is treated as loading until a caller reports otherwise.
     */
    val isPlayerLoading = MutableLiveData(true)
    val playlist = MutableLiveData<RudoPlaylist>()
    val isPlayerMuted = MutableLiveData(false)

    val userToken = repositoryUser
        .savedToken()
        .catch { error -> Log.e("ChannelsViewModel", "Token not available", error) }
        .asLiveData()

    var playWhenReady = true

    /**
     * Defaults to true, which keeps the minute refresh from fetching anything until a caller sets
     * it to false.
     */
    var miniPlayerClosedByUser = true

    /**
     * Runs before the later properties are initialized, which works because the launched body
     * first waits in delay before reading nowPlayingItem.
     */
    init {
        scheduleNowPlayingJob()
    }

    val nowPlayingItem = MutableLiveData<EpgEvent>()

    private val _isAdInterstitialVisible = MutableLiveData<Boolean>()
    val isAdInterstitialVisible: LiveData<Boolean> = _isAdInterstitialVisible
    fun setAdInterstitialVisibility(isVisible: Boolean) {
        _isAdInterstitialVisible.value = isVisible
    }

    // Refreshes the now playing item every minute while the mini player is open
    private fun scheduleNowPlayingJob() {
        nowPlayingJob?.cancel()
        nowPlayingJob = viewModelScope.launch {

            delay(60_000)

            if (!miniPlayerClosedByUser) updateNowPlaying()

            // Each run launches its successor in viewModelScope rather than looping, so the chain
            // continues every 60 seconds until the scope is cleared.
            scheduleNowPlayingJob()

        }
    }

    suspend fun updateNowPlaying() {
        // The playlist is read once up front; with none set there is nothing to match events
        // against.
        val playlist = playlist.value ?: return

        repositoryPlaylists.getGlobalEpg()
            .catch { error -> Log.e(TAG, "Now playing info not available", error) }
            .collect { eventsMap ->
                nowPlayingItem.value = eventsMap?.eventsFor(playlist)?.firstOrNull()
            }
    }

    fun validateSession(){
        viewModelScope.launch {
            // Only the first stored token is read; without one no check is made.
            val token = repositoryUser.savedToken().firstOrNull()
            if (token != null){
                repositoryUser.getUser(token)
                    .catch { error ->
                        val customError = error as? EcuavisaError
                        // Any other failure, including errors that are not EcuavisaError, is
                        // logged nowhere and leaves the saved user in place.
                        if (customError?.type == EcuavisaErrorType.EXPIRED_SESSION) {
                            Log.d(TAG, "Invalid session clearing token")
                            repositoryUser.deleteUser()
                        }
                    }
                    .collect {
                        Log.d(TAG, "Session valid")
                    }
            }
        }
    }

    private val _uiState = MutableStateFlow(ConfigUiState())
    val uiState: StateFlow<ConfigUiState> = _uiState.asStateFlow()
    fun getConfig() {
        // The loading flag is raised and any old error cleared before the request starts, so the
        // UI reacts at once.
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = true,
                isDisplayingError = false
            )
        }

        viewModelScope.launch {

            repositoryBanners.getVersionApp()
                .catch { error ->
                    Log.e("ChannelsViewModel", "Config not available", error)
                    // On failure version and message keep their previous values; only the flags
                    // change.
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            isDisplayingError = true
                        )
                    }
                }
                .collectLatest { result ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            version = result.android,
                            message = result.message
                        )
                    }
                }
        }
    }

}
