/*
 * Loads one show's details and pages through its episodes for a detail screen. getVideos fetches
 * every entry, picks the program whose id matches, and publishes it in selectedShow while toggling
 * isLoading and displayingError. loadInitialChapters takes the id from selectedShow, resets paging
 * and requests page 1. loadMoreChapters then asks for the next page with the id stored by
 * saveProgramId. All three share currentPage, hasMorePages and the loading flag, so one page
 * request runs at a time and paging stops after an empty page.
 */
package com.pelreto.ecuavisa.ui.videos.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.videos.RudoEntry
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.api.network.videos.RudoShow
import com.pelreto.ecuavisa.api.network.videos.VideosRepository
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import com.pelreto.ecuavisa.utils.vm.Reloadable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class VdtDetailViewModel @Inject constructor(
    private val repository: VideosRepository
) : ViewModel(), AsyncViewModel, Reloadable {
    private val _selectedShow = MutableStateFlow<RudoShow?>(null)
    val selectedShow: StateFlow<RudoShow?> = _selectedShow

    private val _programId = MutableStateFlow<String?>(null)
    val programId: StateFlow<String?> = _programId

    private val _chapters = MutableStateFlow<List<RudoEpisode>>(emptyList())
    val chapters: StateFlow<List<RudoEpisode>> = _chapters

    /**
     * Next page to request: after page 1 is collected it becomes 2.
     */
    private var currentPage = 1
    /**
     * Set false when a page comes back empty; only loadInitialChapters sets it true again.
     */
    private var hasMorePages = true
    private var chaptersJob: Job? = null

    private val _loadingChapters = MutableStateFlow(false)
    val loadingChapters: StateFlow<Boolean> = _loadingChapters


    override val isLoading = MutableLiveData<Boolean>()

    override val displayingError = MutableLiveData<Boolean>()


    fun saveProgramId(idProgram: String) {
        _programId.value = idProgram
    }

    fun getVideos(showId: String) {
        displayingError.value = false
        isLoading.value = true

        viewModelScope.launch {
            repository.getVideos()
                .catch {
                    displayingError.value = true
                    isLoading.value = false
                }
                .collect { videos ->
                    val show = findShowById(videos, showId)
                    // Null when no program matches, and loadInitialChapters then does nothing.
                    _selectedShow.value = show
                    isLoading.value = false
                }
        }
    }

    // Searches the programs of all entries for the show with the given id
    private fun findShowById(videos: List<RudoEntry?>?, showId: String): RudoShow? {
        // Entries with null programs are skipped, and the first match across all entries wins.
        return videos?.asSequence()
            ?.mapNotNull { it?.programs }
            ?.flatMap { it.asSequence() }
            ?.find { it?.id == showId }
    }

    private fun getChapters(showId: String, page: Int = 1) {
        // Drops the call while a page is loading or after an empty page has been received.
        if (_loadingChapters.value || !hasMorePages) return

        _loadingChapters.value = true
        chaptersJob = viewModelScope.launch {
            repository.getChapters(showId, page)
                .catch {
                    println(it.localizedMessage)
                    // currentPage is left unchanged on failure, so the next loadMoreChapters asks
                    // for the same page again.
                    _loadingChapters.value = false
                }
                .collect { newChapters ->
                    hasMorePages = newChapters.isNotEmpty()
                    // Page 1 replaces the list and later pages append to it: 10 episodes from page
                    // 1 plus 10 from page 2 give 20.
                    if (page == 1) {
                        _chapters.value = newChapters
                    } else {
                        _chapters.value = _chapters.value + newChapters
                    }
                    // Advances once for each collected emission, so the next request asks for the
                    // following page.
                    currentPage++
                    _loadingChapters.value = false
                }
        }
    }

    fun loadMoreChapters() {
        // Reads programId, not selectedShow, so nothing loads until saveProgramId has been called.
        programId.value?.let { id ->
            getChapters(id, currentPage)
        }
    }

    fun loadInitialChapters() {
        selectedShow.value?.id?.let { showId ->
            currentPage = 1
            // Resets must come before getChapters, or an earlier empty page or a page still in
            // flight would make its guard return; that page is cancelled so it can't append.
            hasMorePages = true
            chaptersJob?.cancel()
            _loadingChapters.value = false
            _chapters.value = emptyList()
            getChapters(showId, currentPage)
        }
    }

}
