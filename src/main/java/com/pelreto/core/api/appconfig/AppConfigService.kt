/*
 * An empty interface; AppConfigRepository in the smartadserver package holds one.
 */
package com.pelreto.core.api.appconfig

interface AppConfigService
