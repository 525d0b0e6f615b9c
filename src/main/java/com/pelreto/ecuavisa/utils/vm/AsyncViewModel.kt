/*
 * Contract for view models exposing a mutable LiveData loading flag.
 */
package com.pelreto.ecuavisa.utils.vm

import androidx.lifecycle.MutableLiveData

interface AsyncViewModel {
    val isLoading: MutableLiveData<Boolean>
}
