/*
 * Runs the password reset screen. onCreateView inflates the binding and attaches a
 * ResetPasswordViewModel to it. onViewCreated subscribes to that view model's LiveData to toggle a
 * progress dialog, show warnings, enable the reset button and, once the reset completes, open the
 * completion screen. The button click only calls resetPassword, and every result comes back
 * through these observers. The observers are tied to viewLifecycleOwner, so they stop when the
 * view is destroyed.
 */
package com.pelreto.ecuavisa.ui.user.auth.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.databinding.FragmentResetPasswordBinding
import com.pelreto.ecuavisa.ui.user.DPSDialogType
import com.pelreto.ecuavisa.ui.user.hideProgressDialog
import com.pelreto.ecuavisa.ui.user.showMessage
import com.pelreto.ecuavisa.ui.user.showProgressDialog
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.marfeel.compass.tracker.CompassTracking

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment: Hilt_ResetPasswordFragment() {

    var binding: FragmentResetPasswordBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false).also {
            // The viewModels delegate scopes the view model to this fragment rather than to its
            // view, so the same instance is reattached when the view and binding are recreated.
            val resetPasswordViewModel: ResetPasswordViewModel by viewModels()
            it.viewModel = resetPasswordViewModel
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("Cambiar contraseña", "Cambiar contraseña")

        // Observers are registered only when both the binding and its viewModel are set, and
        // onCreateView assigns the view model before returning.
        binding?.let {bind ->
            bind.viewModel?.let {viewModel ->
                viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                    if (isLoading) {
                        showProgressDialog()// Mostrar indicador de carga
                    } else {
                        hideProgressDialog()
                    }
                }

                // A null error value is ignored, so resetting the message to null shows no dialog.
                viewModel.errorMessage.observe(viewLifecycleOwner){ errorMessage ->
                    errorMessage?.let {
                        showMessage(DPSDialogType.WARNING, message = errorMessage)
                    }
                }

                viewModel.isResetPasswordEnabled.observe(viewLifecycleOwner){ isResetPasswordEnabled ->
                    bind.buttonResetPassword.isEnabled = isResetPasswordEnabled
                    // Actualizar aspecto visual del botón de acuerdo a isResetPasswordEnabled
                    bind.buttonResetPassword.alpha = if (isResetPasswordEnabled) 1.0f else 0.5f
                }

                viewModel.passwordResetCompleted.observe(viewLifecycleOwner){ successMessage ->
                    // Cierra el fragmento y vuelve a la página anterior
                    val navController  = findNavController()
                    // Popping first removes this form from the back stack, so going back from the
                    // completion screen skips the reset form.
                    navController.popBackStack()
                    // The passwordReset flag and the success message are passed as arguments to
                    // the completion destination.
                    val arguments = Bundle().apply {
                        putBoolean("passwordReset", true)
                        putString("passwordResetMessage", successMessage)
                    }
                    navController.navigate(R.id.navigation_user_sign_up_completed, arguments)
                    logScreenView("Cambiar contraseña ThankYouPage", "Cambiar contraseña ThankYouPage")
                    CompassTracking.getInstance().trackScreen("Cambiar contraseña ThankYouPage", "Cambiar contraseña ThankYouPage")
                }

                // A click only starts the request. Loading, errors and completion arrive through
                // the observers above.
                bind.buttonResetPassword.setOnClickListener {
                    viewModel.resetPassword()
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view reference is dropped here, and the fragment-scoped view model keeps its
        // state.
        binding = null
    }
}
