/*
 * Pairs an author name with an image string; both may be null.
 */
package com.pelreto.ecuavisa.api.network.news

data class AuthorImageResponse (
    val name: String?,
    val image: String?,
)
