/*
 * Provides the user API as app-wide singletons. The service builds its own Gson-backed Retrofit
 * rather than taking an injected client, and the repository receives that service along with the
 * application context.
 */
package com.pelreto.ecuavisa.modules.user

import android.content.Context
import com.pelreto.ecuavisa.api.network.news.addDebugInterceptor
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.UserService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object UserModule {

  @Provides
  @Singleton
  fun provideUserService(

  ): UserService {
    val retrofitBuilder = Retrofit.Builder().baseUrl("https://service.example/api/")
      .addConverterFactory(GsonConverterFactory.create())
    // Runs the shared builder extension before build, so whatever it configures is part of this
    // Retrofit instance.
    retrofitBuilder.addDebugInterceptor()

    val retrofit = retrofitBuilder.build()
    return retrofit.create(UserService::class.java)
  }

  @Provides
  @Singleton
  fun provideUserRepository(
    @ApplicationContext context: Context,
    service: UserService
  ): UserRepository {
    // The qualifier gives this singleton the application context, which lives as long as the
    // singleton does, rather than a shorter-lived one.
    return UserRepository(
      context,
      service
    )
  }
}
