package com.pelreto.ecuavisa.api.network.user

/**
 * Respuesta autenticada.
 */
class UserResponse(val token: String?, val confirmation: Int?) : EcuavisaResponse()
