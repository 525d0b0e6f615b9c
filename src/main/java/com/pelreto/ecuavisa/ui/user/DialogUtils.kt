/*
 * Extension helpers that show and hide a loading dialog and show DPSInfoDialog messages from a
 * fragment or an activity.
 */
package com.pelreto.ecuavisa.ui.user

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.pelreto.ecuavisa.ui.user.DPSInfoDialog.Companion.ARG_CONFIRMATION
import com.pelreto.ecuavisa.ui.user.DPSInfoDialog.Companion.ARG_MESSAGE
import com.pelreto.ecuavisa.ui.user.DPSInfoDialog.Companion.ARG_TITLE

/**
 * The shared tag lets each hide function find the loading dialog opened by the matching show
 * function.
 */
const val PROGRESS_DIALOG_TAG = "DialogTag"
fun Fragment.showProgressDialog() {
    LoadingDialogFragment().show(childFragmentManager, PROGRESS_DIALOG_TAG)
}

/**
 * Looks only in the child fragment manager, so it closes what Fragment.showProgressDialog opened.
 * If no dialog is found, nothing happens.
 */
fun Fragment.hideProgressDialog() {
    (childFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment)?.dismiss()
}

fun AppCompatActivity.showProgressDialog() {
    LoadingDialogFragment().show(supportFragmentManager, PROGRESS_DIALOG_TAG)
}

fun AppCompatActivity.hideProgressDialog() {
    (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment)?.dismiss()
}

fun Fragment.showMessage(
    type: DPSDialogType = DPSDialogType.SUCCESS,
    title: String? = null,
    message: String,
    confirmationHandler: (() -> Unit)? = null
) {
    val dialog = DPSInfoDialog()
    val arguments = Bundle().apply {
        // A null title falls back to the type's text; for example, WARNING gives "Advertencia".
        putString(ARG_TITLE, title ?: getDescription(type))
        putString(ARG_MESSAGE, message)
        putBoolean(ARG_CONFIRMATION, type == DPSDialogType.CONFIRMATION)
    }
    dialog.arguments = arguments
    // The handler cannot go in the Bundle, so it is set on the instance and then kept by
    // DPSInfoDialog's ViewModel.
    dialog.confirmationHandler = confirmationHandler
    dialog.show(childFragmentManager, null)
}

fun getDescription(type: DPSDialogType) = when (type) {
    DPSDialogType.WARNING -> "Advertencia"
    DPSDialogType.CONFIRMATION -> "Advertencia"
    else -> "Éxito"
}
