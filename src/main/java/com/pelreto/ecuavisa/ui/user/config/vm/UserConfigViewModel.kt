/*
 * Backs a user settings screen: it loads the signed-in user's session data, then sends profile
 * updates or deletes the account, each only after reading a saved token from the repository. Each
 * operation reports progress and outcome through LiveData that the UI observes. Loading uses
 * isLoading and displayingError; saving and deletion use isSavingChanges, errorMessage and a
 * completion flag. Form fields are backed by SavedStateHandle keys, so their values survive
 * process recreation.
 */
package com.pelreto.ecuavisa.ui.user.config.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelreto.ecuavisa.api.network.user.SessionResponse
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.safeErrorMessage
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import com.pelreto.ecuavisa.utils.vm.Reloadable

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

@HiltViewModel
class UserConfigViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: UserRepository
): ViewModel(), AsyncViewModel, Reloadable {

    val user = MutableLiveData<SessionResponse>()

    override val isLoading = MutableLiveData<Boolean>()

    override val displayingError = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String?>()

    val saveChangesCompleted = MutableLiveData<Boolean>()

    val userAccountDeleted = MutableLiveData<Boolean>()

    val isSavingChanges = MutableLiveData<Boolean>()



    /**
     * Fields backed by the saved-state handle; setting one of these values also writes it back
     * under its key.
     */
    val name = savedStateHandle.getLiveData<String>("name")

    val email = savedStateHandle.getLiveData<String>("email")

    val password = savedStateHandle.getLiveData<String?>("password")

    val phone = savedStateHandle.getLiveData<String?>("phone")

    val cedula = savedStateHandle.getLiveData<String?>("cedula")

    val dateOfBirth = savedStateHandle.getLiveData<String?>("dateOfBirth")

    /**
     * Not kept in saved state; updateUser falls back to the same "Ecuador" default when this is
     * null.
     */
    val identificationType = MutableLiveData<String?>("Ecuador")



    init {
        // Loading starts as soon as the ViewModel is created, so isLoading is already true when
        // the UI first observes it.
        getUser()
    }



    fun getUser() {

        // Clearing the flag first means a repeated call hides an error left by an earlier attempt.
        displayingError.value = false
        isLoading.value = true

        viewModelScope.launch {
            // Only the first emitted token is used; an empty flow gives null, which counts as no
            // session.
            val token = repository.savedToken().firstOrNull()
            if (token != null) {
                repository.getUser(token)
                    .catch { displayingError.value = true }
                    .collect { user.value = it }
            } else {
                displayingError.value = true
            }
            // Runs after collect finishes normally or after catch absorbs a failure, so loading
            // ends in both cases.
            isLoading.value = false
        } // viewModelScope
    }



    fun updateUser(
        email: String,
        password: String? = null,
        name: String,
        phone: String? = null,
        birth_date: String?,
        identification_number: String?,
        identificationType: String = this.identificationType.value ?: "Ecuador"
    ) {
        errorMessage.value = null
        isSavingChanges.value = true
        viewModelScope.launch {
            val token = repository.savedToken().firstOrNull()

            // Without a token, nothing is sent and errorMessage stays null; only the saving flag
            // is reset.
            if (token != null) {
                repository.updateUser(
                    token,
                    email,
                    password,
                    name,
                    phone,
                    birth_date,
                    identification_number,
                    identificationType
                )
                    .catch { errorMessage.value = it.safeErrorMessage() }
                    .collect { saveChangesCompleted.value = true }
            }

            isSavingChanges.value = false
        } // viewModelScope
    }



    fun deleteUserAccount() {
        errorMessage.value = null
        isSavingChanges.value = true
        viewModelScope.launch {
            val token = repository.savedToken().firstOrNull()

            if (token != null) {
                // Each emission sets userAccountDeleted to true, and failures become errorMessage
                // through safeErrorMessage.
                repository.deleteUserAccount(token)
                    .catch { errorMessage.value = it.safeErrorMessage() }
                    .collect { userAccountDeleted.value = true }
            } // token

            isSavingChanges.value = false
        } // viewModelScope
    }
}
