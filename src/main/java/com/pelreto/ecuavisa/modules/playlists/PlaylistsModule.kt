/*
 * Puts the playlist network stack into the app-wide Hilt graph. A Gson-backed Retrofit service is
 * built once and handed, with the application context, to a single shared repository, so callers
 * inject the repository instead of building clients.
 */
package com.pelreto.ecuavisa.modules.playlists

import android.content.Context
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object PlaylistsModule {

  @Provides
  @Singleton
  fun providePlaylistsRepository(
    @ApplicationContext context: Context,
    service: PlaylistsService
  ): PlaylistsRepository {
    return PlaylistsRepository(
      context = context, service = service
    )
  }

  @Provides
  @Singleton
  fun providePlaylistsService(
    interceptor: OkHttpClient?
  ): PlaylistsService {
    // The base URL must end with a slash or Retrofit's baseUrl throws; relative endpoint paths
    // resolve under it.
    val retrofitBuilder = Retrofit.Builder().baseUrl("https://cdn.rudo.video/assets/ecuavisa/playlists/")
      .addConverterFactory(GsonConverterFactory.create())
    // A null client leaves the builder untouched, so Retrofit creates its own default
    // OkHttpClient.
    interceptor?.let { retrofitBuilder.client(it) }
    val retrofit = retrofitBuilder.build()
    return retrofit.create(PlaylistsService::class.java)
  }
}
