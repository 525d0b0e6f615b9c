package com.pelreto.ecuavisa.api.network.appconfig

/**
 * Representa los parámetros necesarios para configurar una impresión publicitaria
 * usando el sistema Smart AdServer.
 *
 * @property pageId    Identificador de la página donde se montará el anuncio.
 * @property formatId  Identificador del formato del anuncio.
 */
data class SmartAdServerTag(
    val rudoId: String?,
    val pageId: String?,
    val formatId: String?
)
