package com.pelreto.core.api.videos

/**
 * The token is the access token the videos API expects with each request.
 */
class VideosRepository(
    val service: VideosService,
    val token: String
)
