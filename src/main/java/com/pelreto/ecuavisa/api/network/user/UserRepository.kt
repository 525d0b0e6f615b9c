/*
 * Turns each UserService call into a cold flow and keeps the session token in a preferences
 * DataStore. Nothing is sent until a flow is collected. A non-2xx status or a missing body ends
 * the flow with the shared default error. A body whose status is "success" is emitted once, and
 * any other body is thrown as an EcuavisaError carrying the server's message. No network method
 * stores a token, so saveToken has to be called with one taken from a response.
 */
package com.pelreto.ecuavisa.api.network.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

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
    // A Throwable that is not an EcuavisaError, or an EcuavisaError whose message is null, yields
    // DEFAULT_ERROR_MESSAGE. An EcuavisaError built with its default message gives the same text.
    return (this as? EcuavisaError)?.message ?: DEFAULT_ERROR_MESSAGE
}

class UserRepository @Inject constructor(
    val context: Context,
    val service: UserService
) {

    private val defaultError = EcuavisaError()

    suspend fun signUp(
        email: String,
        password: String,
        name: String,
        phone: String?,
        cedula: String?,
        dateOfBirth: String?,
        identificationType: String
    ): Flow<UserResponse> {
        return flow {
            val response = service.signUp(
                email = email,
                name = name,
                phone = phone,
                password = password,
                birth_date = dateOfBirth,
                identification_number = cedula,
                identification_type = identificationType
            )
            // Error statuses are turned into a null body, so the server's message in a failed HTTP
            // response never reaches the caller; they end in the generic error just like an empty
            // body.
            val bodyRes = if (response.isSuccessful) response.body() else null
            bodyRes?.let {
                // A non-success status with a null message throws DEFAULT_ECUAVISA_ERROR from
                // inside the elvis, instead of an EcuavisaError with a null message.
                if (it.status == STATUS_SUCCESS) {
                    emit(it)
                } else throw EcuavisaError(it.message ?: throw DEFAULT_ECUAVISA_ERROR)
            } ?: throw DEFAULT_ECUAVISA_ERROR
        }
    }

    suspend fun signIn(email: String, password: String) =
        flow<Pair<UserResponse, Boolean>> {
            val response = service.signIn(email = email, password = password)
            val bodyRes = if (response.isSuccessful) response.body() else null
            bodyRes?.let {
                // A confirmation of 1 is enough to emit even when status is not "success". Status
                // "error" with confirmation 1 emits (body, true), and status "success" with
                // confirmation 0 emits (body, false).
                val confirmed = it.confirmation == 1
                if (it.status == STATUS_SUCCESS || confirmed)
                    emit(Pair(it, confirmed))
                else throw EcuavisaError(it.message)
            } ?: throw DEFAULT_ECUAVISA_ERROR

        }

    suspend fun thirdPartySignIn(token: String, thirdPartyName: String) =
        flow<UserResponse> {
            val response = service.thirdPartySignIn(token = token, thirdPartyName = thirdPartyName)
            val bodyRes = if (response.isSuccessful) response.body() else null
            bodyRes?.let {
                if (it.status == STATUS_SUCCESS)
                    emit(it)
                else throw EcuavisaError(it.message)
            } ?: throw DEFAULT_ECUAVISA_ERROR
        }

    // Signs in with a blank password; the answer code tells whether the account exists.
    suspend fun userExists(email: String) = flow{
        val response = service.signIn(email = email, password = "      ")
        val bodyRes = if (response.isSuccessful) response.body() else null
        bodyRes?.let {
            // Code 3 emits false and code 4 emits true. Any other code, null included, throws with
            // the server's message, so a request that fails for another reason is not read as a
            // missing account.
            when (it.code) {
                3 -> emit(false)
                4 -> emit(true)
                else -> throw EcuavisaError(it.message)
            }
        } ?: throw DEFAULT_ECUAVISA_ERROR
    }

    /**
     * The id is never null here, so item_concurso is always sent, and the whole EcuavisaResponse
     * is emitted.
     */
    suspend fun sendVote(token: String, id: Int) = flow {
        val response = service.vote(
            token = token,
            id = id
        )
        val bodyRes = if (response.isSuccessful) response.body() else null
        bodyRes?.let {
            if (it.status == STATUS_SUCCESS)
                emit(it)
            else throw EcuavisaError(it.message ?: throw DEFAULT_ECUAVISA_ERROR)
        } ?: throw DEFAULT_ECUAVISA_ERROR
    }

    fun getUser(token: String) = flow {
        val response = service.getUser(token = token)
        val bodyRes = if (response.isSuccessful) response.body() else null
        bodyRes?.let {
            if (it.status == STATUS_SUCCESS)
                emit(it)
            else {
                // Code 2 is the only non-success case marked EXPIRED_SESSION, so callers can tell
                // a dead token apart from other failures through type.
                if (it.code == 2)
                    throw EcuavisaError(
                        message = it.message,
                        type = EcuavisaErrorType.EXPIRED_SESSION
                    )
                else
                    throw EcuavisaError(it.message)
            }
        } ?: throw DEFAULT_ECUAVISA_ERROR
    }

    /**
     * Removes the account on the server only; the stored token stays until deleteUser is called.
     */
    fun deleteUserAccount(token: String) = flow {
        val response = service.delete(token = token)
        val bodyRes = if (response.isSuccessful) response.body() else null
        bodyRes?.let {
            if (it.status == STATUS_SUCCESS)
                emit(it)
            else throw EcuavisaError(it.message)
        } ?: throw DEFAULT_ECUAVISA_ERROR
    }

    /**
     * password and phone default to null, which Retrofit leaves out of the form instead of sending
     * empty values.
     */
    fun updateUser(
        token: String,
        email: String,
        password: String? = null,
        name: String,
        phone: String? = null,
        birth_date: String?,
        identification_number: String?,
        identificationType: String
    ) = flow {
        val response = service.updateUser(
            token = token,
            email = email,
            password = password,
            name = name,
            phone = phone,
            birth_date = birth_date,
            identification_number = identification_number,
            identificationType = identificationType
        )
        val bodyRes = if (response.isSuccessful) response.body() else null
        bodyRes?.let {
            if (it.status == STATUS_SUCCESS)
                emit(it)
            else throw EcuavisaError(it.message)
        } ?: throw DEFAULT_ECUAVISA_ERROR
    }

    /**
     * The service returns a UserResponse, but this flow exposes it only as EcuavisaResponse, so
     * token and confirmation are hidden from collectors.
     */
    fun resetPassword(email: String): Flow<EcuavisaResponse> = flow {
        val response = service.resetPassword(email = email)
        val bodyRes = if (response.isSuccessful) response.body() else null
        bodyRes?.let {
            if (it.status == STATUS_SUCCESS)
                emit(it)
            else throw EcuavisaError(it.message)
        } ?: throw DEFAULT_ECUAVISA_ERROR
    }

    fun sendEmailValidation(email: String): Flow<EcuavisaResponse> = flow {
        val response = service.sendEmailValidation(email = email)
        val bodyRes = if (response.isSuccessful) response.body() else null
        bodyRes?.let {
            if (it.status == STATUS_SUCCESS)
                emit(it)
            else throw EcuavisaError(it.message)
        } ?: throw DEFAULT_ECUAVISA_ERROR
    }

    suspend fun saveToken(token: String) {
        context.appDataStore.edit { it[TOKEN_KEY] = token }
    }

    /**
     * Emits null while no token is saved, and emits again after every edit of the store,
     * deleteUser included.
     */
    fun savedToken(): Flow<String?> = context.appDataStore.data.map { it[TOKEN_KEY] }

    suspend fun deleteUser() {
        // Clears every key in the userPreferences store, not only the token.
        context.appDataStore.edit { it.clear() }
    }

    private val TOKEN_KEY = stringPreferencesKey("token")

    companion object {
        private const val TAG = "UserRepository"
        // Compared case-sensitively with status, so a value such as "Success" counts as a failure.
        private const val STATUS_SUCCESS = "success"
    }
}
