/*
 * Gson model holding only a link href.
 */
package com.pelreto.ecuavisa.api.network.news

data class RemoteContent(
    val href: String?
)
