/*
 * Gson model for a related-content link with href and text.
 */
package com.pelreto.ecuavisa.api.network.news

data class RelatedContent(
    val href: String?,
    val __text: String?
)
