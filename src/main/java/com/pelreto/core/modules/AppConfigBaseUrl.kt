package com.pelreto.core.modules

import javax.inject.Qualifier

/**
 * Base URL of the app config service; it must end with a slash.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppConfigBaseUrl
