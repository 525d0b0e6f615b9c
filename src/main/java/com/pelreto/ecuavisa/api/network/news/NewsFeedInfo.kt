/*
 * The feed's rss node, holding an optional channel that parses its items.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsFeedInfo(
    val channel: NewsFeedChannel?
)
