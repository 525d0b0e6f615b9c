/*
 * Hilt singleton bindings for videos: a VideosService on its own fixed API base URL that uses the
 * injected OkHttpClient when it is non-null, and a VideosRepository that also takes the token
 * qualified by VideosToken.
 */
package com.pelreto.core.modules

import com.pelreto.core.api.videos.VideosRepository
import com.pelreto.core.api.videos.VideosService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object VideosModule {

    @Provides
    @Singleton
    fun provideVideosService(client: OkHttpClient?): VideosService {
        // This builds a separate Retrofit instead of reusing the one injected into
        // PlaylistsModule, because the base URL differs.
        return Retrofit.Builder().baseUrl("https://api.media-host.example/api/api2/v3/playlists/")
            .addConverterFactory(GsonConverterFactory.create())
            .apply {
                client?.let {
                    client(it)
                }
            }
            .build()
            .create()
    }

    @Provides
    @Singleton
    fun provideVideosRepository(service: VideosService, @VideosToken token: String): VideosRepository {
        return VideosRepository(service, token)
    }

}
