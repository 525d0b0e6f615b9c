/*
 * Holds a link's rel and href, both declared as non-null strings.
 */
package com.pelreto.ecuavisa.api.network.news

data class LinkProperties(
    val rel: String,
    val href: String
)
