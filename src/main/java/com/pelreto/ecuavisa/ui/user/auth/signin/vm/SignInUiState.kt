/*
 * Sign-in screen state with nullable flags defaulting to false.
 */
package com.pelreto.ecuavisa.ui.user.auth.signin.vm

data class SignInUiState(
    val isLoading: Boolean? = false,
    val errorMessage: String? = null,
    val userNotRegistered: Boolean? = false
)
