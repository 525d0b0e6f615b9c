/*
 * Loads the polls from VotingRepository and exposes them as LiveData together with loading and
 * error flags. The first load starts when the view model is created.
 */
package com.pelreto.ecuavisa.ui.voting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelreto.ecuavisa.api.network.user.Voting
import com.pelreto.ecuavisa.api.network.voting.VotingRepository
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import com.pelreto.ecuavisa.utils.vm.Reloadable

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class VotingViewModel @Inject constructor(
    val repositoryVote: VotingRepository
) : ViewModel(), AsyncViewModel, Reloadable {

    override val isLoading = MutableLiveData<Boolean>()


    override val displayingError = MutableLiveData<Boolean>()

    val polls = MutableLiveData<List<Voting>>()

    init {
        isLoading.value = false
        displayingError.value = false
        getVoting()
    }


    /**
     * Any exception from the repository flow is caught, sets the error flag and ends the flow, so
     * the loading flag is cleared on both success and failure. On error, polls keeps its last
     * value, and each emission replaces it.
     */
    fun getVoting() {
        displayingError.value = false
        isLoading.value = true
        viewModelScope.launch {
            repositoryVote.getVoting()
                .catch { displayingError.value = true }
                .collect { response -> polls.value = response }
            isLoading.value = false
        }
    }
}
