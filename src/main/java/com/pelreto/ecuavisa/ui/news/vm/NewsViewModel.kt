/*
 * Loads the news items for a selected category and exposes loading, error and result state as
 * LiveData. Construction seeds a fixed category list, selects its first entry and starts that
 * feed. Each getFeed call cancels the running request before launching a new one in
 * viewModelScope.
 */
package com.pelreto.ecuavisa.ui.news.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.news.ItemSection
import com.pelreto.ecuavisa.api.network.news.NewsItem
import com.pelreto.ecuavisa.api.network.news.NewsRepository
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import com.pelreto.ecuavisa.utils.vm.Reloadable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class NewsViewModel @Inject constructor(
    private val repository : NewsRepository
) : ViewModel(), AsyncViewModel, Reloadable {
    companion object {
        const val TAG = "NewsViewModel"
    }

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    override val displayingError: MutableLiveData<Boolean> = MutableLiveData()
    val categories: MutableLiveData<List<NewsFeed>> = MutableLiveData()
    val category: MutableLiveData<NewsFeed> = MutableLiveData()
    val news: MutableLiveData<List<NewsItem>> = MutableLiveData()
    /**
     * Kept so that the next getFeed call can cancel the previous collection.
     */
    var newsJob: Job? = null
    var newsSectionInfo: ItemSection? = null


    init {
        // The list is never empty, so construction always selects "portada" and starts loading it.
        categories.value = listOf(
            NewsFeed(title = "Portada", id = "portada"),

            NewsFeed(title = "Noticias", id = "noticias"),
            NewsFeed(title = "Estadio", id = "estadio"),
            NewsFeed(title = "Mundo", id = "mundo"),

            NewsFeed(title = "Entretenimiento", id = "entretenimiento"),
            NewsFeed(title = "Estilo", id = "estilo")
        )
        categories.value?.firstOrNull()?.let{
            category.value = it
            getFeed(it)
        }
    }


    fun getFeed(feed: NewsFeed) {
        displayingError.value = false
        isLoading.value = true
        // Cancelling first stops an older feed from overwriting news after a newer one has
        // started.
        newsJob?.cancel()
        newsJob = viewModelScope.launch {
            repository
                .getFeed(feed)
                .catch {
                    displayingError.value = true
                }
                .collect{
                    Log.d(TAG, "getFeed: $it")
                    news.value = it
                }
            // Reached after the flow completes or its error is caught; a cancelled job stops
            // before this line.
            isLoading.value = false
        }
    }
}
