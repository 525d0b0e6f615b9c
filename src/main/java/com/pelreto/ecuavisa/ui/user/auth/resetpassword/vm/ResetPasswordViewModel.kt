/*
 * Drives a password-reset screen: the email LiveData feeds resetPassword, which validates the
 * trimmed address, collects the repository flow in viewModelScope and reports through separate
 * LiveData for loading, error text and the completion message.
 */
package com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.safeErrorMessage
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: UserRepository
) : ViewModel(), AsyncViewModel {
    /**
     * Backed by saved state under "email" but reset to null on each construction, so no earlier
     * input is restored.
     */
    val email: MutableLiveData<String?> = savedStateHandle.getLiveData<String?>("email").apply { value = null }

    override val isLoading = MutableLiveData<Boolean>()
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    val passwordResetCompleted: MutableLiveData<String?> = MutableLiveData()

    fun resetPassword() {
        errorMessage.value = null

        // Blank or whitespace-only input such as "  " skips the request and falls through to the
        // error message below.
        email.value?.trim()?.takeIf { it.isNotBlank() }?.let { email ->
            isLoading.value = true

            viewModelScope.launch {
                repository.resetPassword(email)
                    .catch { error ->
                        errorMessage.value = error.safeErrorMessage()
                    }
                    .collect { value ->
                        passwordResetCompleted.value = value.message
                    }
                // Reached once the flow completes or its error is caught, so loading ends on both
                // paths.
                isLoading.value = false
            }
        } ?: run {
            errorMessage.value = "Ingrese email"
        }
    }

    val isResetPasswordEnabled: LiveData<Boolean> = email.map { !email.value?.trim().isNullOrBlank() }
}
