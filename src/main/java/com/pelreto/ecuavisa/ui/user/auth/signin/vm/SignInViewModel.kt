/*
 * Drives a two-step sign-in screen: the first submit checks whether the entered email belongs to a
 * user, and once that succeeds the next submit sends email and password to the repository. Email
 * and password live in the SavedStateHandle, and a MediatorLiveData recomputes whether the button
 * is enabled whenever either changes. Results leave through LiveData flags and an immutable
 * SignInUiState flow, which also carries error messages. Third-party sign-in skips the email check
 * and reports loading through the UI state rather than isLoading.
 */
package com.pelreto.ecuavisa.ui.user.auth.signin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.safeErrorMessage
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val repository: UserRepository
) : ViewModel(), AsyncViewModel {

    override val isLoading = MutableLiveData<Boolean>()

    /**
     * Backed by the SavedStateHandle under these keys, so typed values are restored when the
     * ViewModel is recreated from saved state.
     */
    val email: MutableLiveData<String> = savedStateHandle.getLiveData("email")
    val password: MutableLiveData<String> = savedStateHandle.getLiveData("password")
    val signInCompleted = MutableLiveData<Boolean>()
    val requiresEmailValidation = MutableLiveData<String?>()

    // Enabled when the email is filled in; once the user is known to exist, the password is required too
    private val _signInEnabled: MediatorLiveData<Boolean> = MediatorLiveData(false)
    /**
     * userExists is not a source, so setting it does not rerun this observer. The password reset
     * that follows it in userExists() does rerun it. Example: email " a@b " with no password is
     * enabled before the check and disabled right after it succeeds, until a password is typed.
     */
    private val observer: Observer<String?> = Observer<String?> {
        if (userExists.value == true){
            _signInEnabled.value = !email.value?.trim().isNullOrBlank() && !password.value?.trim().isNullOrBlank()
        } else {
            _signInEnabled.value = !email.value?.trim().isNullOrBlank()
        }
    }
    val signInEnabled: LiveData<Boolean> = _signInEnabled

    /**
     * Null until a check runs and set only to true, so after a successful check every later submit
     * goes to signIn().
     */
    val userExists = MutableLiveData<Boolean?>(null)

    private val _uiState = MutableStateFlow(SignInUiState())
    val uiState: StateFlow<SignInUiState> = _uiState.asStateFlow()

    init {
        _signInEnabled.addSource(email, observer)
        _signInEnabled.addSource(password, observer)
    }

    /**
     * Decides the step from the result of the earlier check, so one button serves both steps.
     */
    fun routeSignIn() {
        if (userExists.value == true) {
            signIn()
        } else {
            userExists()
        }
    }

    private fun userExists(email: String = this.email.value ?: "") {
        isLoading.value = true
        viewModelScope.launch {
            repository.userExists(email)
                .catch { displayErrorMessage(it.safeErrorMessage()) }
                .collect {
                    if (it) {
                        userExists.value = true
                        // Clearing the password forces a fresh entry and reruns the enable
                        // observer.
                        this@SignInViewModel.password.value = null
                    } else {
                        // Cleared again by didNavigateToSignUp() once the screen has acted on it.
                        _uiState.update { prevState -> prevState.copy(userNotRegistered = true) }
                    }
                }
            // Runs after the flow completes, including when catch has swallowed an error, so
            // loading is always turned off.
            isLoading.value = false
        }
    }

    private fun signIn(
        email: String = this.email.value ?: "",
        password: String = this.password.value ?: ""
    ) {
        isLoading.value = true
        viewModelScope.launch {
            repository.signIn(email, password)
                .catch{ displayErrorMessage(it.safeErrorMessage()) }
                .collect {
                    val result = it.first
                    if(it.second) {
                        // Active observers get the message and then null, so a later subscriber
                        // sees null instead of the old message.
                        requiresEmailValidation.value = result.message
                        requiresEmailValidation.value = null
                    } else {
                        // A response without a token leaves signInCompleted untouched and shows no
                        // error.
                        result.token?.let {token ->
                            repository.saveToken(token)
                            signInCompleted.value = true
                        }
                    }
                }
            isLoading.value = false
        }
    }

    fun didNavigateToSignUp() {
        _uiState.update { currentState -> currentState.copy(userNotRegistered = null) }
    }

    fun displayErrorMessage(message: String) {
        _uiState.update { currentState -> currentState.copy(errorMessage = message) }
    }

    fun clearErrorMessage() {
        _uiState.update { currentState -> currentState.copy(errorMessage = null) }
    }

    /**
     * Maneja el sign-in con proveedor de terceros.
     */
    fun thirdPartySignIn(token: String, thirdPartyName: String) {
        // This path tracks loading in the UI state, not in isLoading.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        
        viewModelScope.launch {
            repository.thirdPartySignIn(token, thirdPartyName)
                .catch { displayErrorMessage(it.safeErrorMessage()) }
                .collect { response ->
                    response.token?.let { 
                        repository.saveToken(it)
                        signInCompleted.value = true
                    }
                }
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
