/*
 * Holds an EpgService and nothing else; it declares no methods.
 */
package com.pelreto.core.api.epg

class EpgRepository(
    val service: EpgService
)
