/*
 * Links an AdBreak to its AdTagURI in the VMAP chain.
 */
package com.pelreto.ecuavisa.api.network.videos

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * If AdTagURI is missing, the field stays null and parsing does not fail.
 */
@Root(name = "AdSource", strict = false)
@Namespace(reference = "http://www.iab.net/videosuite/vmap")
data class AdSource(
    @field:Element(name = "AdTagURI", required = false)
    var adTagURI: AdTagURI? = null
)
