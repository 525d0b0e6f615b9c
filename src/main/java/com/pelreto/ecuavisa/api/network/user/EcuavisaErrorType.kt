package com.pelreto.ecuavisa.api.network.user

/**
 * Tipos de error controlados.
 */
enum class EcuavisaErrorType {
    /**
     * Default type of EcuavisaError when no type is given.
     */
    UNKNOWN,
    EXPIRED_SESSION,
}
