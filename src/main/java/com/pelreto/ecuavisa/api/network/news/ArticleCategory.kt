/*
 * Holds the category name that ArticleMetadata parses its category into.
 */
package com.pelreto.ecuavisa.api.network.news

data class ArticleCategory(
    val name: String?,
)
