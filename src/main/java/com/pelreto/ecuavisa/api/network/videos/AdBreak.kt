/*
 * Maps a VMAP AdBreak element for Simple XML, which leads through AdSource to the AdTagURI text.
 */
package com.pelreto.ecuavisa.api.network.videos

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * With strict set to false, unlisted children are skipped, but breakId is still required.
 */
@Root(name = "AdBreak", strict = false)
@Namespace(reference = "http://www.iab.net/videosuite/vmap")
data class AdBreak(
    @field:Attribute(name = "breakId")
    var breakId: String? = null,

    @field:Element(name = "AdSource", required = false)
    var adSource: AdSource? = null
)
