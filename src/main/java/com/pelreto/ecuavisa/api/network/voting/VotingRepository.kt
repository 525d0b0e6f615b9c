/*
 * Wraps both voting calls in cold flows: the service request runs only when the flow is collected,
 * and it either emits the decoded list once or throws DEFAULT_ECUAVISA_ERROR.
 */
package com.pelreto.ecuavisa.api.network.voting

import com.pelreto.ecuavisa.api.network.user.DEFAULT_ECUAVISA_ERROR
import com.pelreto.ecuavisa.api.network.user.VoteOption
import com.pelreto.ecuavisa.api.network.user.Voting

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VotingRepository @Inject constructor(val service: VotingService) {

    suspend fun getVoting(): Flow<List<Voting>> = flow {
        val response = service.getVoting()
        // A null body counts as a failure even when the status is successful, so collectors never
        // receive null.
        if (response.isSuccessful && response.body() != null) {
            emit(response.body()!!)
        } else {
            throw DEFAULT_ECUAVISA_ERROR
        }
    }

    suspend fun getVotingDetail(id: Int): Flow<List<VoteOption>> = flow {
        val response = service.getVotingDetail(id)
        if (response.isSuccessful && response.body() != null) {
            emit(response.body()!!)
        } else {
            throw DEFAULT_ECUAVISA_ERROR
        }
    }
}
