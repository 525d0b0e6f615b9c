/*
 * Pairs a nullable display title with a nullable feed id.
 */
package com.pelreto.ecuavisa.ui.news.vm

data class NewsFeed(
    val title: String?,
    val id: String?
)
