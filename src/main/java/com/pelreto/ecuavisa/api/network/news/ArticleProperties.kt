/*
 * Carries an article's creation and modification dates as nullable strings.
 */
package com.pelreto.ecuavisa.api.network.news

data class ArticleProperties(
    val createdate: String?,
    val modifieddate: String?
)
