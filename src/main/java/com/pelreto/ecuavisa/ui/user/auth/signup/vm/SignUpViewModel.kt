/*
 * Holds the sign-up form state, decides when sign-up is enabled and runs the registration request.
 * Most text fields come from SavedStateHandle, so their values survive process recreation.
 * isSignUpEnabled runs validateForm again whenever any of its six sources changes. signUp reads
 * the current field values by default, clears the previous error, raises isLoading and collects
 * the repository flow. The result then goes either to requiresEmailValidation or to
 * signUpCompleted.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: UserRepository
) : ViewModel(), AsyncViewModel {
    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    //Campos de registro
    val name = savedStateHandle.getLiveData<String>("name")
    val email = savedStateHandle.getLiveData<String>("email")
    val password = savedStateHandle.getLiveData<String>("password")
    val repeatPassword = savedStateHandle.getLiveData<String>("repeatPassword")
    val phone = savedStateHandle.getLiveData<String>("phone")
    val cedula = savedStateHandle.getLiveData<String>("cedula")
    val dateOfBirth = savedStateHandle.getLiveData<String>("dateOfBirth")
    /**
     * This field is not backed by SavedStateHandle, so it goes back to "Ecuador" after process
     * recreation. signUp also uses that value when this one is null.
     */
    val identificationType = MutableLiveData("Ecuador")

    //Estado de registro
    val signUpCompleted = MutableLiveData<Boolean>()
    //Mensaje del servidor cuando el registro requiere validación de email
    val requiresEmailValidation = MutableLiveData<String?>()

    val errorMessage = MutableLiveData<String?>()
    val policyAccepted = MutableLiveData(false)
    /**
     * Starts false, so sign-up stays disabled until a source emits. phone, repeatPassword and
     * identificationType are not sources, so changing them never makes the form check run again.
     */
    val isSignUpEnabled = MediatorLiveData<Boolean>(false)

    init {
        isSignUpEnabled.addSource(name) { isSignUpEnabled.value = validateForm() }
        isSignUpEnabled.addSource(email) { isSignUpEnabled.value = validateForm() }
        isSignUpEnabled.addSource(password) { isSignUpEnabled.value = validateForm() }
        isSignUpEnabled.addSource(policyAccepted) { isSignUpEnabled.value = validateForm() }
        isSignUpEnabled.addSource(cedula) { isSignUpEnabled.value = validateForm() }
        isSignUpEnabled.addSource(dateOfBirth) { isSignUpEnabled.value = validateForm() }
    }

    /**
     * Realiza la petición de registro.
     */
    fun signUp(
        email: String = this.email.value ?: "",
        password: String = this.password.value ?: "",
        name: String = this.name.value ?: "",
        phone: String? = this.phone.value,
        cedula: String? = this.cedula.value,
        dateOfBirth: String? = this.dateOfBirth.value,
        identificationType: String = this.identificationType.value ?: "Ecuador"
    ) {
        // Setting this first means a true left over from an earlier attempt does not stay set
        // while this attempt runs.
        signUpCompleted.value = false
        errorMessage.value = null
        isLoading.value = true
        viewModelScope.launch {
            repository.signUp(
                email,
                password,
                name,
                phone,
                cedula,
                dateOfBirth,
                identificationType
            )
                .catch { errorMessage.value = it.message }
                .collect {
                    // When confirmation is 1, the server message goes to requiresEmailValidation
                    // and signUpCompleted stays false. Any other value, for example 0, sets
                    // signUpCompleted to true.
                    if (it.confirmation == 1) {
                        //Requiere validación por email
                        requiresEmailValidation.value = it.message
                    } else {
                        //Registro exitoso
                        signUpCompleted.value = true
                    }
                }
            // Runs once the flow completes, including after catch has stored the exception
            // message.
            isLoading.value = false
        }
    }

    /**
     * Valida que los campos estén completos y que el usuario haya aceptado la política.
     */
    private fun validateForm(): Boolean = name.value?.trim().isNullOrBlank().not()
            && email.value?.trim().isNullOrBlank().not()
            && password.value?.trim().isNullOrBlank().not()
            && cedula.value?.trim().isNullOrBlank().not()
            && dateOfBirth.value?.trim().isNullOrBlank().not()
            && policyAccepted.value == true
}
