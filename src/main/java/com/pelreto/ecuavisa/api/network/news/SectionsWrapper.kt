/*
 * Reduces a section field that arrives either as one object or as an array to a single
 * ArticleCategory, or null when it is absent or unparsable.
 */
package com.pelreto.ecuavisa.api.network.news

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class SectionsWrapper(
    val section: Any?,
) {
    val defaultSection: ArticleCategory?
        get() = section?.let {
            Gson().toJson(it)?.let<String, ArticleCategory?> {
                runCatching {
                    Gson().fromJson<ArticleCategory>(
                        it,
                        object : TypeToken<ArticleCategory>() {}.type
                    )
                }.getOrNull() ?: runCatching {
                    Gson().fromJson<List<ArticleCategory>>(
                        it,
                        object : TypeToken<List<ArticleCategory>>() {}.type
                    )
                }.getOrNull()?.firstOrNull()
            }
        }
}
