/*
 * Asks the repository to send an email validation message and shows the result through LiveData.
 * Each call clears errorMessage and sets isLoading before it collects the flow in viewModelScope.
 * A failure goes to errorMessage and each emitted message goes to emailSent.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.safeErrorMessage
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpCompletedViewModel @Inject constructor(
    val repository: UserRepository
) : ViewModel(), AsyncViewModel {

    override val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val errorMessage = MutableLiveData<String?>()
    val emailSent = MutableLiveData<String?>()

    fun sendEmailValidation(email: String) {
        errorMessage.value = null
        isLoading.value = true
        viewModelScope.launch {
            repository.sendEmailValidation(email)
                .catch { errorMessage.value = it.safeErrorMessage() }
                .collect { emailSent.value = it.message }
            // This line is also reached after catch runs, because catch ends the flow normally, so
            // loading is cleared on both success and a caught failure.
            isLoading.value = false
        }
    }
}
