/*
 * Shows a date picker that opens on today's date and passes the chosen date to a callback as a
 * zero-padded day-month-year string.
 */
package com.pelreto.ecuavisa.utils

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Locale

object DatePickerHelper {

    fun showDatePickerDialog(
        context: Context,
        onDateSelected: (String) -> Unit
    ) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        DatePickerDialog(
            context,
            { _, pickerYear, pickerMonth, pickerDay ->
                val formatDay = String.format(Locale.getDefault(), "%02d", pickerDay)
                // Calendar months count from zero, so one is added: picking March gives
                // pickerMonth 2, which is formatted as 03.
                val formatMonth = String.format(Locale.getDefault(), "%02d", pickerMonth+1)

                val selectedDate = "$formatDay-$formatMonth-$pickerYear"
                onDateSelected(selectedDate)
            },
            year, month, day
        ).show()
    }

}
