/*
 * Declares the Retrofit calls for the user backend. Every method is a form-encoded POST to
 * PATH_USER, and the action field, filled by a default argument, picks the operation. Results are
 * wrapped in Response so UserRepository can check isSuccessful before it reads the body. Retrofit
 * leaves any null field out of the form.
 */
package com.pelreto.ecuavisa.api.network.user

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Servicio de autenticación y perfil de usuario en el backend de Ecuavisa.
 */
interface UserService {

    companion object {
        private const val ACTION_FIELD = "action"
        const val PATH_USER = "user.php"
        private const val PLATFORM_FIELD = "platform"
        private const val PLATFORM_VALUE = "android"
    }

    /**
     * Only signIn, signUp and thirdPartySignIn add platform. UserRepository also calls signIn with
     * a blank password to probe whether an email is registered.
     */
    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun signIn(
        @Field(ACTION_FIELD) action: String = "login",
        @Field("email") email: String,
        @Field("password") password: String,
        @Field(PLATFORM_FIELD) platform: String = PLATFORM_VALUE
    ): Response<UserResponse>

    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun signUp(
        @Field(ACTION_FIELD) action: String = "register",
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("phone") phone: String? = null,
        @Field("password") password: String,
        @Field("birth_date") birth_date: String? = null,
        @Field("identification_number") identification_number: String? = null,
        @Field("identification_type") identification_type: String? = null,
        @Field(PLATFORM_FIELD) platform: String = PLATFORM_VALUE,
    ): Response<UserResponse>


    /**
     * The provider name goes out in the rrss field, and the provider's token in token.
     */
    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun thirdPartySignIn(
        @Field(ACTION_FIELD) action: String = "login_rrss",
        @Field("token") token: String,
        @Field("rrss") thirdPartyName: String,
        @Field(PLATFORM_FIELD) platform: String = PLATFORM_VALUE
    ): Response<UserResponse>

    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun getUser(
        @Field(ACTION_FIELD) action: String = "session",
        @Field("token") token: String
    ): Response<SessionResponse>

    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun resetPassword(
        @Field(ACTION_FIELD) action: String = "restore_pass",
        @Field("email") email: String
    ): Response<UserResponse>

    /**
     * The phone goes out as celular and the type as identificationType, unlike signUp, which uses
     * phone and identification_type.
     */
    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun updateUser(
        @Field(ACTION_FIELD) action: String = "update",
        @Field("token") token: String,
        @Field("email") email: String,
        @Field("password") password: String? = null,
        @Field("name") name: String,
        @Field("celular") phone: String? = null,
        @Field("birth_date") birth_date: String? = null,
        @Field("identification_number") identification_number: String? = null,
        @Field("identificationType") identificationType: String? = null
    ): Response<EcuavisaResponse>

    /**
     * Typed as EcuavisaResponse because only status and message are read from it.
     */
    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun delete(
        @Field(ACTION_FIELD) action: String = "delete",
        @Field("token") token: String
    ): Response<EcuavisaResponse>

    /**
     * Returns a UserResponse, though UserRepository exposes it only as EcuavisaResponse.
     */
    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun sendEmailValidation(
        @Field(ACTION_FIELD) action: String = "send_confirmation_email",
        @Field("email") email: String
    ): Response<UserResponse>

    /**
     * A null id is left out of the form.
     */
    @FormUrlEncoded
    @POST(PATH_USER)
    suspend fun vote(
        @Field(ACTION_FIELD) action: String = "send_vote",
        @Field("token") token: String,
        @Field("item_concurso") id: Int?
    ): Response<EcuavisaResponse>
}
