package com.pelreto.core.managers

/**
 * Name and version of the app that hosts the library, as its user agent and referer report them.
 */
data class BuildInfo(
    val appName: String,
    val versionName: String?
)
