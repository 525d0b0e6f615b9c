/*
 * Article metadata model; of four fields, only link is declared non-nullable.
 */
package com.pelreto.ecuavisa.api.network.news

data class MetadataResponse(
    val vocabulary: List<ArticleMetadata>?,
    val properties: ArticleProperties?,
    val link: List<LinkProperties>,
    val sections: SectionsWrapper?
)
