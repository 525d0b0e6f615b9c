/*
 * Loads TV channel playlists, a global EPG and banners from two repositories and exposes them to
 * the UI as LiveData, with banner load state also kept in a StateFlow. Creating the view model
 * starts a refresh loop that waits 60 seconds, reloads the EPG, channels and banners, then
 * schedules itself again. Channel and EPG loads share the isLoading and displayingError LiveData
 * flags. Banner loads report progress through uiState instead.
 */
package com.pelreto.ecuavisa.ui.channels.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.banners.BannersRepository
import com.pelreto.ecuavisa.api.network.banners.EcusavisaBanner
import com.pelreto.ecuavisa.api.network.playlists.ChannelEpg
import com.pelreto.ecuavisa.api.network.playlists.NowPlayingItem
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import com.pelreto.ecuavisa.utils.vm.Reloadable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Clase ChannelsViewModel ViewModel encargado de cargar playlists de canales televisivos
 * */
class ChannelsViewModel @Inject constructor(
    val repositoryPlaylists: PlaylistsRepository,
    val repositoryBanners: BannersRepository
) : ViewModel(), AsyncViewModel, Reloadable {
    /**
     * Holds the pending refresh coroutine so each reschedule can cancel it and replace it.
     */
    private var globalEpgJob: Job? = null
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val displayingError: MutableLiveData<Boolean> = MutableLiveData()

    val channels: MutableLiveData<List<RudoPlaylist>> = MutableLiveData()
    val globalEpg: MutableLiveData<List<ChannelEpg>> = MutableLiveData()
    val playlist: MutableLiveData<RudoPlaylist> = MutableLiveData()

    val nowPlayingItem: MutableLiveData<NowPlayingItem> = MutableLiveData()
    val banners: MutableLiveData<List<EcusavisaBanner>> = MutableLiveData()

    // -------- StateFlow ----------
    private val _uiState = MutableStateFlow(PlaylistsUiState())
    val uiState: StateFlow<PlaylistsUiState> =
        _uiState.asStateFlow()

    init {
        scheduleGlobalEPGJob()
    }

    /** Cargar lista de canales */
    fun getChannels() {
        displayingError.value = false
        isLoading.value = true
        viewModelScope.launch {
            repositoryPlaylists.getChannels()
                .catch {
                    displayingError.value = true
                }
                .collect { list ->
                    channels.value = list
                    // Si la lista incluye info de “ahora”, exponer el ítem activo
                    val ch = list.firstOrNull { it?.key_live == playlist.value?.key_live }
                    ch?.active_item_data?.let { nowPlayingItem.value = it }
                }

            // This runs only after the flow completes or its error is caught. Every channel load
            // then chains an EPG load.
            isLoading.value = false
            getGlobalEpg()
        }
    }

    /** Cargar EPG global */
    private fun getGlobalEpg() {
        displayingError.value = false
        // The loading flag is raised only before the first EPG arrives, so later refreshes leave
        // the existing list on screen.
        if (globalEpg.value == null){
            isLoading.value = true
        }

        viewModelScope.launch {
            repositoryPlaylists.getGlobalEpg()
                .catch {
                    displayingError.value = true
                }
                .collect {
                    globalEpg.value = it
                }

            isLoading.value = false
        }
    }

    /**
     * The banner list goes to the banners LiveData, while loading and error state go to uiState.
     */
    fun getBanners() {
        // Estado de carga
        _uiState.update { it.copy(isLoading = true, displayingError = false) }

        viewModelScope.launch {
            repositoryBanners.getBanners()
                .catch { cause ->
                    Log.e(TAG, "Banners not available", cause)
                    _uiState.update { it.copy(displayingError = true) }
                }
                .collect { list ->
                    banners.value = list
                }

            // Fin de carga
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    companion object {
        const val TAG = "ChannelsViewModel"
    }

    private fun scheduleGlobalEPGJob() {
        globalEpgJob?.cancel()
        globalEpgJob = viewModelScope.launch {
            // 60 * 1000L is 60,000 ms, one minute per cycle.
            delay(60 * 1000L)
            getGlobalEpg()
            // getChannels itself calls getGlobalEpg when it finishes, so each cycle requests the
            // EPG twice.
            getChannels()
            getBanners()
            // The loads launch their own coroutines and return at once, so the next wait starts
            // without waiting for them. The loop stops when viewModelScope is cancelled.
            scheduleGlobalEPGJob()
        }
    }
}
