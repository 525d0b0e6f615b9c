package com.pelreto.core.modules

import javax.inject.Qualifier

/**
 * Access token of the videos API.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VideosToken
