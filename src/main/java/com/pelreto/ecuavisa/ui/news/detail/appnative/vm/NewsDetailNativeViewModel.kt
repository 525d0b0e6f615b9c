/*
 * Loads one news article and, separately, video-on-demand info through two injected repositories,
 * publishing loading and error flags through a StateFlow and the results through LiveData. setup
 * must receive a non-null id before getNewsDetail runs, or reading the lateinit id throws.
 * getNewsDetail and getVodInfo each launch in viewModelScope and do not depend on each other.
 */
package com.pelreto.ecuavisa.ui.news.detail.appnative.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.news.NewsItemDetail
import com.pelreto.ecuavisa.api.network.news.detail.NewsDetailRepository
import com.pelreto.ecuavisa.api.network.videos.RudoVodInfo
import com.pelreto.ecuavisa.api.network.videos.VideosRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NewsDetailNativeViewModel @Inject constructor(
    private val repository: NewsDetailRepository,
    private val videosRepository: VideosRepository,
) : ViewModel() {
    companion object {
        const val TAG = "NewsDetailNativeViewModel"
    }

    /**
     * Only setup assigns this, and a null id leaves it unchanged, so any earlier id stays in use.
     */
    private lateinit var newsDetailId: String

    private val _uiState = MutableStateFlow(NewsDetailNativeUiState())
    val uiState: StateFlow<NewsDetailNativeUiState> = _uiState.asStateFlow()

    val article = MutableLiveData<NewsItemDetail>()
    val vodInfo = MutableLiveData<RudoVodInfo>()

    fun setup(id: String?) {
        id?.run {
            newsDetailId = id
        }
    }

    fun getNewsDetail() {
        viewModelScope.launch {
            // Clearing the error flag here means a retry starts without the previous error
            // showing.
            _uiState.update { it.copy(isLoading = true, isDisplayingError = false) }
            repository.getNewsDetail(newsDetailId)
                .catch { _uiState.update { it.copy(isDisplayingError = true) } }
                .collect { article.value = it.article }
            // collect returns both when the flow completes and after catch has handled an error,
            // so loading is turned off in either case.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun getVodInfo(id: String) {
        viewModelScope.launch {
            videosRepository.getVodInfo(id)
                .catch { e -> Log.e(TAG, "Vod info not available") }
                .collect { vodInfo.value = it }
        }
    }

}
