/*
 * Loads the candidates of one voting and sends the user's chosen option, exposing loading, error,
 * sending and result state as LiveData for the screen. setVoting must receive a non-null voting
 * before getDetail or voting is used, because both read the lateinit field. vote needs
 * selectedOption set and a saved token, and each call clears the previous result first.
 */
package com.pelreto.ecuavisa.ui.voting.vote.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelreto.ecuavisa.api.network.user.EcuavisaResponse
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.VoteOption
import com.pelreto.ecuavisa.api.network.user.Voting
import com.pelreto.ecuavisa.api.network.voting.VotingRepository
import com.pelreto.ecuavisa.utils.vm.AsyncViewModel
import com.pelreto.ecuavisa.utils.vm.Reloadable
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class VoteViewModel @Inject constructor(
    private val repositoryUser: UserRepository,
    private val repositoryVote: VotingRepository
) : ViewModel(), AsyncViewModel, Reloadable {
    override val isLoading = MutableLiveData<Boolean>()
    override val displayingError = MutableLiveData<Boolean>()
    val pollCandidates = MutableLiveData<List<VoteOption>>()
    val selectedOption = MutableLiveData<VoteOption>()
    val sendVoteResult = MutableLiveData<Result<EcuavisaResponse>>()
    val isSendingVote = MutableLiveData<Boolean>()

    private lateinit var _voting: Voting
    val voting get() = _voting

    fun setVoting(voting: Voting?) {
        voting?.run {
            _voting = this
            // Candidates are fetched only once; a later call while a list is loaded just replaces
            // the stored voting.
            if (pollCandidates.value == null) getDetail()
        }
    }

    fun getDetail() {
        _voting.id?.let {
            displayingError.value = false
            isLoading.value = true
            viewModelScope.launch {
                repositoryVote.getVotingDetail(it)
                    .catch { displayingError.value = true }
                    .collect {
                        pollCandidates.value = it
                    }
                // Runs after the flow completes or its catch handles an error, so the loading flag
                // clears in both cases.
                isLoading.value = false
            }
        }
    }

    fun vote() {
        // Observers see null before the new result, so a repeated outcome still shows as a fresh
        // value.
        sendVoteResult.value = null

        selectedOption.value?.run {
            id?.let {
                isSendingVote.value = true
                viewModelScope.launch {
                    // Without a saved token nothing is sent and no result is posted; only the
                    // sending flag is reset.
                    repositoryUser.savedToken().firstOrNull()?.let { token ->
                        repositoryUser.sendVote(token, it)
                            .catch { sendVoteResult.value = Result.failure(it) }
                            .collect { sendVoteResult.value = Result.success(it) }
                        isSendingVote.value = false
                    } ?: kotlin.run {
                        isSendingVote.value = false
                    }
                }
            }
        }
    }
}
