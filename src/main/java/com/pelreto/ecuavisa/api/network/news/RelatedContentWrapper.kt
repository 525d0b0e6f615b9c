/*
 * Turns a link field that arrives either as one object or as an array into a list of
 * RelatedContent.
 */
package com.pelreto.ecuavisa.api.network.news

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class RelatedContentWrapper(
    val link: Any?,
) {
    val content: List<RelatedContent>?
        get() = Gson().toJson(link)?.let {
            runCatching {
                Gson().fromJson<List<RelatedContent>>(
                    it,
                    object : TypeToken<List<RelatedContent>>() {}.type
                )
            }.getOrNull() ?: runCatching {
                Gson().fromJson<RelatedContent>(it, object : TypeToken<RelatedContent>() {}.type)
            }.getOrNull()?.let(::listOf)
        }
}
