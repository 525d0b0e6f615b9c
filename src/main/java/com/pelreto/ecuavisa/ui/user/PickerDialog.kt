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
    val title: String? = null,
    val items: List<String> = emptyList(),
    private val onClickListener: DialogInterface.OnClickListener? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated picker comes from the no-argument constructor, without its items and
        // listener, so it closes instead of showing an empty list.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(title)
                .setItems(items.toTypedArray(), onClickListener)
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
