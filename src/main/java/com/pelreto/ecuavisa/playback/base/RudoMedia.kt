/*
 * Describes a playable item; every property is nullable, and only adInfo can be reassigned.
 */
package com.pelreto.ecuavisa.playback.base

import com.pelreto.ecuavisa.api.network.appconfig.SmartAdServerTag

interface RudoMedia {
    val id: String?
    val title: String?
    val url: String?
    val image: String?
    val duration: String?
    var adInfo: SmartAdServerTag?
}
