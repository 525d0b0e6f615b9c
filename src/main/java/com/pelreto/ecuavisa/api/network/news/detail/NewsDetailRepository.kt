/*
 * Loads one article's detail and attaches its author's image, as a cold flow that does nothing
 * until collected. It reads the author name from the article's vocabulary metadata, then requests
 * that author's image from a second service. Only one value is ever emitted. A failed response or
 * empty body from either call makes the flow throw DEFAULT_ECUAVISA_ERROR instead of emitting.
 */
package com.pelreto.ecuavisa.api.network.news.detail

import com.pelreto.ecuavisa.api.network.news.NewsDetailResponse
import com.pelreto.ecuavisa.api.network.news.NewsDetailService
import com.pelreto.ecuavisa.api.network.news.NewsService
import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewsDetailRepository @Inject constructor(
    val service: NewsDetailService,
    val serviceNews: NewsService
) {
    suspend fun getNewsDetail(id: String): Flow<NewsDetailResponse> {
        return flow {
            val newsDetail = service.getDetail(id)
            if (newsDetail.isSuccessful) {
                val newsResponse = newsDetail.body()
                if (newsResponse != null) {
                    // Takes the default category name of the first vocabulary entry named
                    // "Ecv_Author", or null if the metadata or entry is absent.
                    val name = newsResponse.article.metadata?.vocabulary?.firstOrNull {it.name == "Ecv_Author"}?.defaultCategory?.name
                    // With no author found, the image request is still made, using an empty name.
                    val authorImage = serviceNews.getImageAuthor(name ?: "")
                    if (authorImage.isSuccessful) {
                        val authorImageResponse = authorImage.body()
                        if (authorImageResponse != null) {
                            // Replaces the article inside the same response object, so the emitted
                            // response carries the image.
                            newsResponse.article = newsResponse.article.copy(authorImage = authorImageResponse)
                            emit(newsResponse)
                        } else {
                            throw  DEFAULT_ECUAVISA_ERROR
                        }
                    } else {
                        throw  DEFAULT_ECUAVISA_ERROR
                    }
                } else {
                    throw  DEFAULT_ECUAVISA_ERROR
                }
            } else {
                throw  DEFAULT_ECUAVISA_ERROR
            }
        }
    }
}
