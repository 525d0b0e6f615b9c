/*
 * Shows and edits the user's profile. onCreateView inflates the binding and attaches a
 * fragment-scoped view model. onViewCreated registers LiveData observers that reveal the form once
 * user data arrives, switch the loading, retry and saving indicators, and finish the activity
 * after a save or an account deletion. Save clicks go through validateForm, which needs a name and
 * an email before it calls updateUser. The binding field is set in onCreateView and cleared in
 * onDestroyView, so every callback reads it through a null check.
 */
package com.pelreto.ecuavisa.ui.user.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.databinding.FragmentUserConfigBinding
import com.pelreto.ecuavisa.ui.user.DPSDialogType
import com.pelreto.ecuavisa.ui.user.hideProgressDialog
import com.pelreto.ecuavisa.ui.user.showMessage
import com.pelreto.ecuavisa.ui.user.showProgressDialog
import com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel
import com.pelreto.ecuavisa.utils.DatePickerHelper
import com.pelreto.ecuavisa.utils.logScreenView
import com.marfeel.compass.tracker.CompassTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserConfigFragment : Hilt_UserConfigFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so readers copy it into a local and
     * return early when it is null.
     */
    var binding: FragmentUserConfigBinding? = null

    @Inject
    lateinit var repository: UserRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentUserConfigBinding.inflate(inflater, container, false)
        // The viewModels delegate ties the instance to this fragment. Storing it on the binding
        // lets the layout and onViewCreated share that one instance.
        val viewModel: UserConfigViewModel by viewModels()
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        logScreenView("Perfil", "Perfil")

        // Marfeel tracking - Configuración de perfil
        CompassTracking.getInstance().trackScreen("Perfil", "Perfil")
        
        val binding = binding ?: return

        // Both views stay hidden until the user observer below receives its first value, so an
        // empty form is never shown while loading.
        binding.layoutContent.visibility = View.GONE
        binding.textviewDeleteUser.visibility = View.GONE

        val viewModel = binding.viewModel ?: return

        // Each emitted user refills every field and makes the form and delete link visible.
        viewModel.user.observe(viewLifecycleOwner) { response ->
            binding.layoutContent.visibility = View.VISIBLE
            binding.textviewDeleteUser.visibility = View.VISIBLE
            binding.edittextName.setText(response.name)
            binding.edittextEmail.setText(response.email)
            binding.edittextPhone.setText(response.celular)
            binding.edittextCedula.setText(response.identification_number)
            binding.edittextDob.setText(response.birth_date)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        viewModel.displayingError.observe(viewLifecycleOwner) { display ->
            binding.buttonRetry.visibility = if (display) View.VISIBLE else View.GONE
        }

        // buttonRetry is only visible while displayingError is true, and a click requests the user
        // again.
        binding.buttonRetry.setOnClickListener {
            viewModel.getUser()
        }

        binding.buttonSave.setOnClickListener {
            validateForm()
        }

        viewModel.isSavingChanges.observe(viewLifecycleOwner) {
            if (it) showProgressDialog() else hideProgressDialog()
        }

        // The activity closes only on true. A false value leaves the screen open.
        viewModel.saveChangesCompleted.observe(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }

        // Null messages are skipped, so clearing the error does not open an empty dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let { message ->
                showMessage(DPSDialogType.WARNING, message = message)
            }
        }


        binding.textviewDeleteUser.setOnClickListener {
            showMessage(
                DPSDialogType.CONFIRMATION,
                message = "¿Está seguro de eliminar su cuenta?",
                confirmationHandler = {
                    viewModel.deleteUserAccount()
                }
            )
        }

        // Runs on each emission without checking its value. It calls deleteUser from the lifecycle
        // scope and then closes the activity.
        viewModel.userAccountDeleted.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                viewModel.repository.deleteUser()
                activity?.finish()
            }
        }

        // Configurar clic para el campo de fecha de nacimiento
        binding.edittextDob.setOnClickListener {
            // The chosen date goes into both the view model, which validateForm reads, and the
            // visible text field.
            DatePickerHelper.showDatePickerDialog(
                context = requireContext(),
                onDateSelected = { selectedDate ->
                    viewModel.dateOfBirth.value = selectedDate
                    binding.edittextDob.setText(selectedDate)
                }
            )
        }

    }

    private fun validateForm() {
        val binding = binding ?: return
        val viewModel = binding.viewModel ?: return

        var isValid = true
        var errorMessage: String? = null

        // Trimmed blank values become null. For example, "  " for name yields null and fails the
        // check below.
        val name = viewModel.name.value?.trim()?.takeIf { it.isNotBlank() }
        val email = viewModel.email.value?.trim()?.takeIf { it.isNotBlank() }
        val phone = viewModel.phone.value?.trim()?.takeIf { it.isNotBlank() }
        // Unlike the other fields, the password is not trimmed, so any spaces around it are kept.
        val password = viewModel.password.value?.takeIf { it.isNotBlank() }
        val cedula = viewModel.cedula.value?.trim()?.takeIf { it.isNotBlank() }
        val dateOfBirth = viewModel.dateOfBirth.value?.trim()?.takeIf { it.isNotBlank() }

        // Validación de campos obligatorios
        when {
            // The checks run in order and only the first failure is reported. If name and email
            // are both empty, the message is "Ingrese nombre".
            name == null -> {
                isValid = false
                errorMessage = "Ingrese nombre"
            }
            email == null -> {
                isValid = false
                errorMessage = "Ingrese email"
            }
        }

        if (isValid) {
            // Phone and password may be passed as null, while the other optional fields fall back
            // to "".
            viewModel.updateUser(
                email = email ?: "",
                password = password,
                name = name ?: "",
                phone = phone,
                birth_date = dateOfBirth ?: "",
                identification_number = cedula ?: ""
            )
        } else {
            showMessage(
                DPSDialogType.WARNING,
                message = errorMessage ?: ""
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        binding = null
    }

}
