/*
 * Shows a message dialog whose title, message and confirmation mode come from its arguments
 * Bundle, while the confirmation callback comes in separately through a property. The caller sets
 * the arguments and confirmationHandler before show, and onCreate then stores the handler in a
 * fragment-scoped ViewModel so that a recreated instance gets it back. onCreateDialog builds the
 * AlertDialog from dialog_info and wires the two buttons according to the mode. onResume then
 * moves the window to the bottom of the screen.
 */
package com.pelreto.ecuavisa.ui.user

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.pelreto.ecuavisa.R

class DPSInfoDialog : DialogFragment() {
    var confirmationHandler: (() -> Unit)? = null

    /**
     * Keeps the handler across recreation (a rotation), as the arguments cannot carry it.
     */
    class KeptHandler : ViewModel() {
        var confirmationHandler: (() -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kept: KeptHandler by viewModels()
        // On first creation, the handler set by the caller is copied into the ViewModel. After
        // recreation the property starts out null, so the kept handler is taken back instead.
        confirmationHandler = confirmationHandler?.also { kept.confirmationHandler = it } ?: kept.confirmationHandler
    }

    private val isConfirmation: Boolean
        get() = arguments?.getBoolean(ARG_CONFIRMATION) == true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            // Inflated with no parent because the builder's setView attaches it.
            val content = inflater.inflate(R.layout.dialog_info, null)

            content.findViewById<TextView>(R.id.textview_dialog_info_title)
                ?.text = arguments?.getString(ARG_TITLE)
            content.findViewById<TextView>(R.id.textview_dialog_info_message)
                ?.text = arguments?.getString(ARG_MESSAGE)
            content.findViewById<Button>(R.id.button_info_dialog_primary_action)
                ?.setOnClickListener {
                    // In confirmation mode the click only runs the handler, while the other modes
                    // just close the dialog.
                    if (isConfirmation) {
                        confirmationHandler?.invoke()
                    } else {
                        dialog?.dismiss()
                    }
                }
            content.findViewById<Button>(R.id.button_info_cancel)?.run {
                visibility = if (isConfirmation) View.VISIBLE else View.GONE
                setOnClickListener { dialog?.dismiss() }
            }

            builder.setView(content).create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * Ubica el dialogo en la parte inferior de la pantalla
     */
    override fun onResume() {
        dialog?.window?.apply {
            attributes = attributes?.apply { gravity = Gravity.BOTTOM }
        }
        super.onResume()
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_CONFIRMATION = "confirmation"
    }
}
