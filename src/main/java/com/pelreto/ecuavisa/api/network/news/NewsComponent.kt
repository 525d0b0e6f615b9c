/*
 * One article-body component; its nested component field stays untyped as Any.
 */
package com.pelreto.ecuavisa.api.network.news

data class NewsComponent(
    val name: String?,
    val __text: String?,
    val remoteContent: RemoteContent?,
    val component: Any?
)
