/*
 * Groups news items under one category; NewsFeedChannel flattens these lists together.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsCategoryEntry(
    val items: List<NewsItem>
)
