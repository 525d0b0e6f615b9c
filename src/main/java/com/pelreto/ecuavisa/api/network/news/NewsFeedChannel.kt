package com.pelreto.ecuavisa.api.network.news

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class NewsFeedChannel(
    val item: Any? // Puede ser List<NewsItem> o List<NewsCategoryEntry>
) {
    /**
     * Recomputed on every read: item is serialized and parsed again each time.
     */
    val news: List<NewsItem>?
        get() {
            if (item == null) return null

            // Reconstrucción del JSON con Gson
            val gson = Gson()
            // Round-tripping through JSON turns whatever untyped value item holds into typed
            // objects.
            val jsonString = gson.toJson(item)

            // 1. CASO A: Es una lista simple de noticias
            val simpleList: List<NewsItem>? = runCatching {
                gson.fromJson<List<NewsItem>>(
                    jsonString,
                    object : TypeToken<List<NewsItem>>() {}.type
                )
            }.getOrNull()

            // A category entry also parses as an item, with every field null, so a list holding only
            // such items is read as categories below.
            if (simpleList != null && simpleList.any { it != NewsItem(null, null, null, null) }) {
                return simpleList
            }

            // 2. CASO B: Es una lista de categorías
            val categoryList: List<NewsCategoryEntry>? = runCatching {
                gson.fromJson<List<NewsCategoryEntry>>(
                    jsonString,
                    object : TypeToken<List<NewsCategoryEntry>>() {}.type
                )
            }.getOrNull()

            // Null when neither shape parses; otherwise category items are concatenated in order.
            return categoryList?.flatMap { it.items }
        }
}
