/*
 * Wraps a single image URL string, which may be null.
 */
package com.pelreto.ecuavisa.api.network.news

data class ImageContent(
    val url: String?
)
