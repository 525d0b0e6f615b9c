/*
 * Top-level body returned by NewsDetailService.getDetail, holding one mutable article reference.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsDetailResponse(
    var article: NewsItemDetail
)
