/*
 * Shows the screen reached after sign-up, email validation or a password reset, choosing its texts
 * from the fragment arguments. onCreateView inflates the binding, onViewCreated fills the texts
 * and wires the buttons and view model observers, and onDestroyView clears the binding, so the
 * binding is only usable between these calls. The resend button asks the view model to send a
 * validation email, and the result swaps the button back for the completed image.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.completed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.databinding.FragmentSignUpCompletedBinding
import com.pelreto.ecuavisa.ui.user.DPSDialogType
import com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel
import com.pelreto.ecuavisa.ui.user.hideProgressDialog
import com.pelreto.ecuavisa.ui.user.showMessage
import com.pelreto.ecuavisa.ui.user.showProgressDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpCompletedFragment: Hilt_SignUpCompletedFragment() {


    /**
     * Bundle keys that callers must use when passing arguments to this screen.
     */
    companion object {
        const val ARG_EMAIL = "email"
        const val ARG_EMAIL_VALIDATION_REQUIRED = "validateEmail"
        const val ARG_EMAIL_VALIDATION_RESENT = "validateEmailMessageResent"
        const val ARG_EMAIL_VALIDATION_MESSAGE = "validateEmailMessage"
        const val ARG_PASSWORD_RESET = "passwordReset"
        const val ARG_PASSWORD_RESET_MESSAGE = "passwordResetMessage"
    }

    val viewModel: SignUpCompletedViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can outlive its view.
     */
    var binding: FragmentSignUpCompletedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpCompletedBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding was assigned on the line above.
        return binding!!.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // A missing argument or key reads as false, so with no arguments neither branch
            // matches and the layout's default texts stay.
            val emailIsSent = this@SignUpCompletedFragment.arguments?.getBoolean(ARG_EMAIL_VALIDATION_RESENT) ?: false
            val emailShouldValidate = this@SignUpCompletedFragment.arguments?.getBoolean(ARG_EMAIL_VALIDATION_REQUIRED) ?: false
            // The validation case is checked first: if both validateEmail and passwordReset are
            // true, only the validation message is shown.
            when{

                /** Activación de cuenta */
                (emailShouldValidate || emailIsSent) -> {
                    textviewTitle.text = null
                    textviewGreeting.text = null
                    textviewSubtitle.text = this@SignUpCompletedFragment.arguments?.getString(ARG_EMAIL_VALIDATION_MESSAGE)
                    // The resend button appears only when the resent flag is true; validateEmail
                    // alone keeps the image.
                    if (emailIsSent) {
                        buttonResentEmail.visibility = View.VISIBLE
                        imageviewCompleted.visibility = View.GONE
                    }
                }

                /** Popup para avisar que se reseteo la contraseña*/
                this@SignUpCompletedFragment.arguments?.getBoolean(ARG_PASSWORD_RESET) == true -> {
                    textviewTitle.text = null
                    textviewGreeting.text = null
                    textviewSubtitle.text = this@SignUpCompletedFragment.arguments?.getString(ARG_PASSWORD_RESET_MESSAGE)
                }
            }


            buttonSignIn.setOnClickListener {
                findNavController().apply {
                    // Popping sign-in inclusively and then navigating to it leaves one fresh
                    // sign-in screen in place of the old one and anything above it.
                    popBackStack(R.id.navigation_user_sign_in, true)
                    navigate(R.id.navigation_user_sign_in)
                }
            }

            viewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) this@SignUpCompletedFragment.showProgressDialog()
                else this@SignUpCompletedFragment.hideProgressDialog()
            }

            viewModel.errorMessage.observe(viewLifecycleOwner) {
                // Null errors are ignored, so only non-null messages open a warning.
                it?.let {error ->
                    showMessage(type = DPSDialogType.WARNING, message = error)
                }
            }

            // Every new value hides the resend button again and shows the value as the subtitle.
            viewModel.emailSent.observe(viewLifecycleOwner) {
                buttonResentEmail.visibility = View.GONE
                imageviewCompleted.visibility = View.VISIBLE
                textviewSubtitle.text = it
            }

            buttonResentEmail.setOnClickListener {
                // A missing email argument falls back to an empty string, which is still sent.
                val email = this@SignUpCompletedFragment.arguments?.getString(ARG_EMAIL) ?: ""
                viewModel.sendEmailValidation(email = email)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
