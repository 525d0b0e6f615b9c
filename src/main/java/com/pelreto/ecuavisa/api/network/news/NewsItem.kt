/*
 * One feed entry; NewsFeedChannel treats an all-null instance as a category entry.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsItem(
    val title: String?,
    val link: String?,
    val content: List<ImageContent>?,
    val section: ItemSection?
)
