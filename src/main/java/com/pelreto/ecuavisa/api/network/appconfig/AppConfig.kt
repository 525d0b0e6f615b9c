/*
 * Configuration payload with banners, video ad tags and version updates, each possibly null.
 */
package com.pelreto.ecuavisa.api.network.appconfig

import com.pelreto.ecuavisa.api.network.banners.EcusavisaBanner

data class AppConfig(
    val banners: List<EcusavisaBanner>?,
    val ads_vod: List<SmartAdServerTag>?,
    val versionUpdates: VersionUpdates?
)
