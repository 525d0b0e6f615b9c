package com.pelreto.ecuavisa.ui.user

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lists items under an optional title. The listener receives the index of the tapped item, and the
 * AlertDialog dismisses itself after the tap.
 */
class PickerDialog(
    val title: String?,
    val items: List<String>,
    private val onClickListener: DialogInterface.OnClickListener
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(title)
                .setItems(items.toTypedArray(), onClickListener)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
