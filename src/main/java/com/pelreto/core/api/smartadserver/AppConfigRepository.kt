/*
 * Wraps an AppConfigService from the appconfig package and declares no methods.
 */
package com.pelreto.core.api.smartadserver

import com.pelreto.core.api.appconfig.AppConfigService

class AppConfigRepository(
    val service: AppConfigService
)
