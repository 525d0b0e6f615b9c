/*
 * Root of the feed JSON; every level down to the items is nullable.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsFeedResponse(
    val rss: NewsFeedInfo?
)
