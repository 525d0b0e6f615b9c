/*
 * Supplies the videos API. An unqualified Retrofit is built with Gson and the shared builder
 * extension, the videos service is created from it once, and that service is wrapped in a
 * singleton repository.
 */
package com.pelreto.ecuavisa.modules.videos

import com.pelreto.ecuavisa.api.network.news.addDebugInterceptor
import com.pelreto.ecuavisa.api.network.videos.VideosRepository
import com.pelreto.ecuavisa.api.network.videos.VideosService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object VideosModule {

  @Provides
  @Singleton
  fun provideVideosService(
    retrofit: Retrofit
  ): VideosService {
    return retrofit.create(VideosService::class.java)
  }

  /**
   * This provider has no Singleton scope, so each injection of an unqualified Retrofit gets a
   * newly built instance; the singleton service requests one only once.
   */
  @Provides
  fun provideRetrofit(): Retrofit {
    val retrofitBuilder = Retrofit.Builder().baseUrl("https://api.rudo.video/api/api2/v3/playlists/")
      .addConverterFactory(GsonConverterFactory.create())
    // Applied before build so its configuration is part of the returned Retrofit.
    retrofitBuilder.addDebugInterceptor()

    return retrofitBuilder.build()
  }

  @Provides
  @Singleton
  fun provideVideosRepository(
    service: VideosService
  ): VideosRepository {
    return VideosRepository(
      service
    )
  }
}
