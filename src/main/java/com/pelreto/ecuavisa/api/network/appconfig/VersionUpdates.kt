/*
 * Groups the Android and iOS version entries with a shared, nullable message.
 */
package com.pelreto.ecuavisa.api.network.appconfig

data class VersionUpdates(
    val android: VersionApp?,
    val ios: VersionApp?,
    val message: String?
)
