/*
 * Full article detail whose related content arrives untyped and is converted to
 * RelatedContentWrapper on demand.
 */
package com.pelreto.ecuavisa.api.network.news

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class NewsItemDetail(
    val metadata: MetadataResponse?,
    val content: NewsDetailContent?,
    val relatedcontent: Any?,
    val authorImage: AuthorImageResponse?
) {
    /**
     * Each read serializes relatedcontent back to JSON and parses it anew; yields null when absent
     * or when Gson throws.
     */
    val safeRelatedContent: RelatedContentWrapper?
        get() {
            if (relatedcontent == null) return null

            val gson = Gson()
            val jsonString = gson.toJson(relatedcontent)

            return runCatching {
                gson.fromJson<RelatedContentWrapper>(
                    jsonString,
                    object : TypeToken<RelatedContentWrapper>() {}.type
                )
            }.getOrNull()
        }
}
