package com.pelreto.ecuavisa.api.network.user

/**
 * Respuesta específica de la consulta de usuario autenticado.
 */
class SessionResponse(
    val name: String?,
    val email: String?,
    val celular: String?,
    val birth_date: String?,
    val identification_number: String?
) : EcuavisaResponse()
