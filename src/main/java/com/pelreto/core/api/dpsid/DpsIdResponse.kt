/*
 * Body of the dpsid answer; DpsIdRepository treats a null id as a failure.
 */
package com.pelreto.core.api.dpsid

data class DpsIdResponse(
    val id: String?
)
