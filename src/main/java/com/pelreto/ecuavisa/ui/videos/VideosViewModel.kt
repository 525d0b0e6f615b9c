/*
 * Loads the video categories from the repository as soon as the view model is created and exposes
 * them, with loading and error flags, as LiveData for the screen. getVideos clears the error flag,
 * raises the loading flag, collects the repository flow in viewModelScope and lowers the loading
 * flag once the flow ends. The selection, show and episode holders are not written by this class.
 */
package com.pelreto.ecuavisa.ui.videos

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.videos.RudoEntry
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.api.network.videos.RudoShow
import com.pelreto.ecuavisa.api.network.videos.VideosRepository
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import com.pelreto.ecuavisa.utils.vm.Reloadable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class VideosViewModel @Inject constructor(
    private val repository: VideosRepository
) : ViewModel(), AsyncViewModel, Reloadable {
    /**
     * Each call starts a new collection, so repeated calls can overlap and each one writes the
     * same LiveData.
     */
    fun getVideos() {
        displayingError.value = false
        isLoading.value = true
        viewModelScope.launch {
            repository.getVideos()
                .catch {
                    // The catch operator absorbs the failure, so categories keeps its last value
                    // and collect still returns normally.
                    displayingError.value = true
                }
                .collect {
                    categories.value = it
                }
            // This line runs after a normal finish and after a caught error, so loading always
            // ends.
            isLoading.value = false
        }
    }

    val categories: MutableLiveData<List<RudoEntry>> = MutableLiveData()
    val selectedCategory: MutableLiveData<RudoEntry> = MutableLiveData()

    val shows: MutableLiveData<List<RudoShow>> = MutableLiveData()
    val selectedShow: MutableLiveData<RudoShow> = MutableLiveData()

    val episodes: MutableLiveData<List<RudoEpisode>> = MutableLiveData()

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val displayingError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The init block comes after the property declarations, so the LiveData fields already exist
     * when getVideos writes them.
     */
    init {
        getVideos()
    }
}
