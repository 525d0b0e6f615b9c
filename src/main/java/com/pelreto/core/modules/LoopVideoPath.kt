package com.pelreto.core.modules

import javax.inject.Qualifier

/**
 * Path of the video the library players loop while a live stream recovers.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LoopVideoPath
