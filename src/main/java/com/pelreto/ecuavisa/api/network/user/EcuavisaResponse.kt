package com.pelreto.ecuavisa.api.network.user

/**
 * Estructura básica de respuesta de los servicios del usuario.
 */
open class EcuavisaResponse {
    /**
     * Every field defaults to null, so callers must handle bodies lacking them.
     */
    val status: String? = null
    val message: String? = null
    val code: Int? = null
}
