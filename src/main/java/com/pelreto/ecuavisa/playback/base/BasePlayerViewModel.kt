/*
 * Keeps the shared player state for playback screens as LiveData and one StateFlow: the current
 * media, loading and error flags, the IMA DAI token and whether the playlist is available. When it
 * is built, it starts a coroutine that reschedules itself every minute. Each run checks whether
 * the current playlist's live key still appears in the repository's channel list, and clears that
 * playlist's stream URL when it does not.
 */
package com.pelreto.ecuavisa.playback.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.playlists.ImaDaiToken
import com.pelreto.ecuavisa.api.network.playlists.NowPlayingItem
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The class is open so screen-specific view models can extend it. Every coroutine runs in
 * viewModelScope, so all of them stop when the view model is cleared.
 */
open class BasePlayerViewModel @Inject constructor(val repository: PlaylistsRepository): ViewModel() {
    val media = MutableLiveData<RudoMedia>()
    val isPlayerLoading = MutableLiveData(true)
    val isDisplayingLiveVideoError = MutableLiveData(false)
    val imaDaiToken = MutableLiveData<ImaDaiToken>()
    val isPlaylistAvailable = MutableLiveData(true)
    private var isPlaylistAvailableJob: Job? = null

    var resumeToPosition: Long? = null
    val playedPercentage = MutableLiveData<Int>()

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying = _isPlaying as StateFlow<Boolean>
    var playWhenReady = true

    /**
     * True only when the current media is a RudoPlaylist with a non-null asset key; any other
     * media, or none, gives false.
     */
    val assetKeyAvailable : Boolean
        get() = (media.value as? RudoPlaylist)?.assetKey != null

    init {
        scheduleIsPlaylistAvailableJob()
    }

    fun updatePlayingState(isPlaying: Boolean) {
        _isPlaying.value = isPlaying
    }

    /**
     * With silent set, a failure leaves the flags as they were set below, so loading stays true
     * and no error is shown.
     */
    fun getImaDaiToken(silent: Boolean = false) {
        isDisplayingLiveVideoError.value = false
        isPlayerLoading.value = true

        viewModelScope.launch {
            repository
                .getImaDaiToken("")
                .catch {
                    if (!silent) {
                        Log.e("TEST", it.localizedMessage)
                        isDisplayingLiveVideoError.value = true
                        isPlayerLoading.value = false
                    }
                }
                .collect { result -> imaDaiToken.value = result }
        }
    }

    /**
     * Clears an earlier live-video error before publishing, so observers don't show that error for
     * the new media.
     */
    fun setMedia(media: RudoMedia) {
        this.isDisplayingLiveVideoError.value = false
        this.media.value = media
    }

    fun updateNowPlaying(info: NowPlayingItem?) {
        // Only a RudoPlaylist takes the now-playing data; other media, or no media, ignore the
        // call.
        media.value?.let { (it as? RudoPlaylist)?.active_item_data = info }
    }

    // Re-checks the playlist availability once a minute
    private fun scheduleIsPlaylistAvailableJob() {
        // The recursive call at the end cancels the job that is already finishing, so only one
        // delay is pending at a time. The check runs in its own coroutine and is not cancelled by
        // this.
        isPlaylistAvailableJob?.cancel()
        isPlaylistAvailableJob =
            viewModelScope.launch {
                // The first check comes a minute after construction, not at once.
                delay(60 * 1000L)
                checkPlaylistAvailability()
                scheduleIsPlaylistAvailableJob()
            }
    }

    private fun checkPlaylistAvailability() {
        val playlist = media.value as? RudoPlaylist
        // Nothing is requested when the media is not a playlist or has no live key, but the timer
        // still reschedules.
        playlist?.key_live?.let { key ->
            viewModelScope.launch {
                Log.d(TAG, "checkPlaylistAvailability: $key")
                repository.getChannels().catch { Log.e(TAG, "Playlists service not available", it) }.collect {
                    // An answer that comes after another playlist was set is not about that one.
                    if ((media.value as? RudoPlaylist)?.key_live != key) return@collect
                    // For example, key "ch1" with channels [null, "ch2"] gives false; null entries
                    // never match the non-null key.
                    val isAvailable = it.any { channel -> channel?.key_live == key }
                    Log.d(TAG, "isPlaylistAvailable: $isAvailable")

                    // media.value is read again here; it is the checked playlist or one with its key.
                    if (!isAvailable) (media.value as? RudoPlaylist)?.m3u8 = null

                    // This is set after m3u8 is cleared, so observers reacting to false already
                    // find no stream URL on the playlist.
                    isPlaylistAvailable.value = isAvailable
                }
            }
        }
    }

    companion object {
        const val TAG = "BasePlayerViewModel"
    }
}
