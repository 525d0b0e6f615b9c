/*
 * Declares Retrofit voting endpoints that return raw responses; the detail path embeds the id, so
 * id 7 requests concursos_7.json under the base URL.
 */
package com.pelreto.ecuavisa.api.network.voting

import com.pelreto.ecuavisa.api.network.user.VoteOption
import com.pelreto.ecuavisa.api.network.user.Voting

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface VotingService {

    @GET("concursos.json")
    suspend fun getVoting(
    ): Response<List<Voting>>

    @GET("concursos_{id}.json")
    suspend fun getVotingDetail(
        @Path("id") id: Int
    ): Response<List<VoteOption>>
}
