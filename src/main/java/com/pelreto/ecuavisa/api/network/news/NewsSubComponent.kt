/*
 * Gson model for a named component carrying a text value.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsSubComponent(
    val name: String?,
    val __text: String?
)
