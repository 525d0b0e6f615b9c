/*
 * Wraps NewsService.getFeed in a cold flow: each collection requests the category's feed and emits
 * its news list once, or throws DEFAULT_ECUAVISA_ERROR.
 */
package com.pelreto.ecuavisa.api.network.news

import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR
import com.pelreto.ecuavisa.ui.news.vm.NewsFeed
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewsRepository @Inject constructor(
    val service: NewsService,
) {
    suspend fun getFeed(category: NewsFeed): Flow<List<NewsItem>> = flow {
        // A null category id throws before any request is sent.
        val response = service.getFeed(category.id ?: throw DEFAULT_ECUAVISA_ERROR)
        val news = if (response.isSuccessful) {
            response.body()?.rss?.channel?.news
        } else {
            null
        } ?: throw DEFAULT_ECUAVISA_ERROR
        emit(news)
    }

    companion object {
        const val TAG = "NewsRepository"
    }
}
