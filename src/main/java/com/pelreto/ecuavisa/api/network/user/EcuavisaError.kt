package com.pelreto.ecuavisa.api.network.user

/**
 * Modela errores esperados de forma controlada.
 */
data class EcuavisaError(
    override val message: String? = "Ocurrió un error",
    val type: EcuavisaErrorType = EcuavisaErrorType.UNKNOWN,
) : Error(message)
