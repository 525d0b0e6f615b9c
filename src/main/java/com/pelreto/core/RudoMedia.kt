package com.pelreto.core

/**
 * Media the library players can load: the stream url, its image and the ad tag sent with it.
 */
interface RudoMedia {
    val image: String?
    val url: String?
    var adInfo: SmartAdServerTag?
}
