/*
 * Provides voting as app-wide singletons. The service builds its own Gson Retrofit with the shared
 * builder extension, and the repository wraps that single service instance.
 */
package com.pelreto.ecuavisa.modules.vote

import com.pelreto.ecuavisa.api.network.news.addDebugInterceptor
import com.pelreto.ecuavisa.api.network.voting.VotingRepository
import com.pelreto.ecuavisa.api.network.voting.VotingService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object VoteModule {

  @Provides
  @Singleton
  fun provideVoteService(

  ): VotingService {
    val retrofitBuilder = Retrofit.Builder().baseUrl("https://service.example/files/")
      .addConverterFactory(GsonConverterFactory.create())
    // Must run before build, since changes made to the builder afterwards would not reach the
    // built Retrofit.
    retrofitBuilder.addDebugInterceptor()

    val retrofit = retrofitBuilder.build()
    return retrofit.create(VotingService::class.java)
  }

  @Provides
  @Singleton
  fun provideVoteRepository(
    service: VotingService
  ): VotingRepository {
    // Dagger passes the same singleton service here that every other injection point receives.
    return VotingRepository(
      service
    )
  }
}
