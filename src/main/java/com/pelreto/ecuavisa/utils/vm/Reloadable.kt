/*
 * Contract for view models exposing a mutable LiveData error-display flag.
 */
package com.pelreto.ecuavisa.utils.vm

import androidx.lifecycle.MutableLiveData

interface Reloadable {
    val displayingError: MutableLiveData<Boolean>
}
