/*
 * Wraps the nullable list of components making up an article body.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsDetailContent(
    val component: List<NewsComponent>?
)
