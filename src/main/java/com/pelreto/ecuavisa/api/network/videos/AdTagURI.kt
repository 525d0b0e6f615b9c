/*
 * Reads the element's text as the ad tag URI, which ends the VMAP AdBreak chain.
 */
package com.pelreto.ecuavisa.api.network.videos

import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "AdTagURI", strict = false)
@Namespace(reference = "http://www.iab.net/videosuite/vmap")
data class AdTagURI(
    @field:Text(required = false)
    @param:Text(required = false)
    var uri: String? = null
)
