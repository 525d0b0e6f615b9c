/*
 * Holds a parsed VMAP XML document for Simple XML and collects its inline AdBreak children into
 * adBreaks.
 */
package com.pelreto.ecuavisa.api.network.videos

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * Because strict is false, unknown elements are skipped, and a document with no AdBreak leaves the
 * list null.
 */
@Root(name = "VMAP", strict = false)
@Namespace(reference = "http://www.iab.net/videosuite/vmap")
data class VMAPResponse(

    @field:ElementList(entry = "AdBreak", inline = true, required = false)
    @param:ElementList(entry = "AdBreak", inline = true, required = false)
    var adBreaks: List<AdBreak>? = null
)
