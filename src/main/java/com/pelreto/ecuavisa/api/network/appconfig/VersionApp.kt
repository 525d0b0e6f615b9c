/*
 * Version entry for one platform: version string, update link and force flag, all nullable.
 */
package com.pelreto.ecuavisa.api.network.appconfig

data class VersionApp(
    val version: String?,
    val link: String?,
    val force: Boolean?,
)
