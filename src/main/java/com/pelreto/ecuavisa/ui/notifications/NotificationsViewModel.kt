/*
 * Supplies a fixed string to the notifications screen, exposed as read-only LiveData over a
 * private mutable holder.
 */
package com.pelreto.ecuavisa.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
