package com.pelreto.ecuavisa.api.network.news

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class ArticleMetadata(
    val name: String?,
    val category: Any?
) {
    // The category arrives either as a single object or as a list; the first entry is used for a list.
    val defaultCategory: ArticleCategory?
        get() = category?.let {
            // category is turned back into JSON so Gson can re-read it as a typed value.
            val jsonCategory = Gson().toJson(it)

            // If the object parse throws, as it does on an array, the list parse runs; an empty
            // list gives null.
            runCatching {
                Gson().fromJson<ArticleCategory?>(
                    jsonCategory,
                    object : TypeToken<ArticleCategory>() {}.type
                )
            }.getOrNull() ?: runCatching {
                Gson().fromJson<List<ArticleCategory>?>(
                    jsonCategory,
                    object : TypeToken<List<ArticleCategory>>() {}.type
                )?.firstOrNull()
            }.getOrNull()
        }
}
