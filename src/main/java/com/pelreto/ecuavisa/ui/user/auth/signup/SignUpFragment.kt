/*
 * Runs the email sign-up screen. It inflates a data-bound layout and hands it a SignUpViewModel,
 * prefilling the email from the fragment arguments. It then reacts to the view model's LiveData:
 * loading toggles a progress dialog, error text opens a warning dialog, and completion or an
 * email-validation requirement navigates to the completed screen. The binding exists only between
 * onCreateView and onDestroyView, so observers and listeners are wired in onViewCreated.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.databinding.FragmentSignUpBinding
import com.pelreto.ecuavisa.ui.user.DPSDialogType
import com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel
import com.pelreto.ecuavisa.ui.user.hideProgressDialog
import com.pelreto.ecuavisa.ui.user.showMessage
import com.pelreto.ecuavisa.ui.user.showProgressDialog
import com.pelreto.ecuavisa.utils.DatePickerHelper
import com.pelreto.ecuavisa.utils.logScreenView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    companion object {
        /**
         * Argument key whose string value prefills the email field in onCreateView.
         */
        const val EXTRA_EMAIL = "email"
    }

    /**
     * Nullable because onDestroyView clears it. Code running between view creation and destruction
     * expects it to be set.
     */
    var binding: FragmentSignUpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        val model: SignUpViewModel by viewModels()

        model.apply {
            // Fills the email only when the view model has none. The fragment-scoped view model
            // outlives the view, so a value already held is not overwritten by the argument when
            // the view is recreated.
            if (email.value == null) email.value = arguments?.getString(EXTRA_EMAIL)
        }

        binding?.apply {
            // Gives the layout its data source; the observers below read the same instance back
            // through binding.viewModel.
            viewModel = model
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("Registro Mail", "Registro Mail")

        binding?.apply {
            viewModel?.apply {
                // Observers use viewLifecycleOwner so they stop when the view is destroyed,
                // matching the binding's lifetime.
                isLoading.observe(viewLifecycleOwner) { isLoading ->
                    if (isLoading) showProgressDialog() else hideProgressDialog()
                }
                errorMessage.observe(viewLifecycleOwner) {
                    it?.let {
                        showMessage(
                            type = DPSDialogType.WARNING,
                            message = it
                        )
                    }
                }
                signUpCompleted.observe(viewLifecycleOwner) { completed ->
                    if (completed == true) {
                        findNavController().apply {
                            // Inclusive pop removes the sign-in destination and everything above
                            // it, so the completed screen replaces that whole stack segment.
                            popBackStack(R.id.navigation_user_sign_in, true)
                            navigate(R.id.navigation_user_sign_up_completed)
                        }
                    }
                    logScreenView("Registro Mail ThankYouPage", "Registro Mail ThankYouPage")
                }

                requiresEmailValidation.observe(viewLifecycleOwner) { it ->
                    findNavController().apply {
                        // Only the sign-up destination and above are popped here. The completed
                        // screen receives a flag plus the observed message as arguments.
                        popBackStack(R.id.navigation_user_sign_up, true)
                        navigate(R.id.navigation_user_sign_up_completed, Bundle().apply {
                            putBoolean("validateEmail", true)
                            putString("validateEmailMessage", it)
                        })
                    }
                }

                isSignUpEnabled.observe(viewLifecycleOwner) { isEnabled ->
                    buttonSignUp.isEnabled = isEnabled
                }

                buttonSignUp.setOnClickListener {
                    signUp()
                }

                edittextDob.setOnClickListener {
                    // The picked date string goes both to the view model and to the visible field.
                    DatePickerHelper.showDatePickerDialog(requireContext()) { date ->
                        dateOfBirth.value = date
                        edittextDob.setText(date)
                    }
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and reports only the first failure. For example, with name
     * and email filled, a password of "a" and a repeat of "b" show the mismatch message and no
     * signUp call is made.
     */
    private fun validateForm() {
        binding?.apply {
            viewModel?.apply {
                // Recolectar datos; nombre, email y teléfono sin espacios al inicio y final
                val name = name.value?.trim().takeIf { !it.isNullOrBlank() }
                val email = email.value?.trim().takeIf { !it.isNullOrBlank() }
                val phone = phone.value?.trim().takeIf { !it.isNullOrBlank() }
                // Passwords are not trimmed, unlike the other fields, so surrounding spaces count
                // in the match check.
                val password = password.value?.takeIf { it.isNotBlank() }
                val passwordRepeat = repeatPassword.value?.takeIf { it.isNotBlank() }

                // Primera validación fallida y su mensaje de error
                val validationError = when {
                    name == null -> "Ingrese email"
                    email == null -> "Ingrese email"
                    password == null -> "Ingrese contraseña"
                    passwordRepeat == null -> "Repita contraseña"
                    password != passwordRepeat -> "Las contraseñas no coinciden"
                    else -> null
                }

                // Verificar validaciones
                val isFormValid = validationError == null

                if (!isFormValid) {
                    validationError?.let {
                        showMessage(
                            type = DPSDialogType.WARNING,
                            message = it
                        )
                    }
                }

                if (isFormValid) {
                    // By this point email and password are non-null, so orEmpty only satisfies the
                    // types. Phone may still be passed as null.
                    signUp(email.orEmpty(),password.orEmpty(),name.orEmpty(),phone)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        binding = null
    }

}
