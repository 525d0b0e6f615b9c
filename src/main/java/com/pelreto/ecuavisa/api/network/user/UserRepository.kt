package com.pelreto.ecuavisa.api.network.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// ================================
// EXTENSIÓN PARA CONTEXTO (DataStore)
// ================================
val Context.appDataStore: DataStore<Preferences> by preferencesDataStore(name = "userPreferences")

/**
 * Mensaje por defecto usado cuando no hay un mensaje de error disponible.
 */
const val DEFAULT_ERROR_MESSAGE = "Ocurrió un error"

/**
 * Valor por defecto de error controlado.
 */
val DEFAULT_ECUAVISA_ERROR = EcuavisaError()

/**
 * Intenta recuperar el mensaje real desde [EcuavisaError]. Si el tipo no coincide,
 * devolvemos el mensaje por defecto.
 */
fun Throwable.safeErrorMessage(): String {
    // Other Throwable types never expose their message; they, and an EcuavisaError with a null
    // message, yield DEFAULT_ERROR_MESSAGE, the same text as EcuavisaError's default.
    return (this as? EcuavisaError)?.message ?: DEFAULT_ERROR_MESSAGE
}
