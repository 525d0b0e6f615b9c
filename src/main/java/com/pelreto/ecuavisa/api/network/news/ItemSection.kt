/*
 * Groups a section's title, name and q values, each nullable.
 */
package com.pelreto.ecuavisa.api.network.news

data class ItemSection(
    val title: String?,
    val name: String?,
    val q: String?,
)
