/*
 * Supplies the push-center API to the singleton Hilt graph. A Gson-backed Retrofit service is
 * built once and wrapped in the default repository implementation, which is bound to the
 * PushCenterRepository interface so callers depend only on that abstraction.
 */
package com.pelreto.ecuavisa.modules.pushcenter

import com.pelreto.ecuavisa.api.network.pushcenter.PushCenterService
import com.pelreto.ecuavisa.api.network.pushcenter.repository.PushCenterDefaultRepository
import com.pelreto.ecuavisa.api.network.pushcenter.repository.PushCenterRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object PushCenterModule {

  @Provides
  @Singleton
  fun providePushCenterService(
    interceptor: OkHttpClient?
  ): PushCenterService {
    val retrofitBuilder = Retrofit.Builder().baseUrl(
      "https://push-center.example/api/v1/YOUR_PUSH_CENTER_APP_ID/"
    ).addConverterFactory(GsonConverterFactory.create())
    // An injected client replaces Retrofit's default one, and a null keeps the default.
    interceptor?.let { retrofitBuilder.client(it) }
    val retrofit = retrofitBuilder.build()
    return retrofit.create(PushCenterService::class.java)
  }

  @Provides
  @Singleton
  fun providePushCenterRepository(
    service: PushCenterService
  ): PushCenterRepository {
    // Returning the concrete class under the interface type is what binds the two for injection.
    return PushCenterDefaultRepository(
      service
    )
  }
}
