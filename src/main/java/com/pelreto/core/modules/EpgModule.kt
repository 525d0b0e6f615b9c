/*
 * Hilt bindings for the EPG stack: a nullable OkHttpClient, a singleton Retrofit on a fixed assets
 * playlist URL that uses that client when present, and the EpgService and EpgRepository built from
 * it. This Retrofit is an unqualified binding, so it is also the Retrofit injected into
 * PlaylistsModule.
 */
package com.pelreto.core.modules

import com.pelreto.core.api.epg.EpgRepository
import com.pelreto.core.api.epg.EpgService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.annotation.Nullable
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object EpgModule {

    /**
     * Returns null, so Retrofit keeps its own default client; VideosModule receives this same
     * nullable OkHttpClient.
     */
    @Provides
    @Nullable
    fun provideDefaultInterceptor(): OkHttpClient? = null

    @Provides
    @Singleton
    fun provideRetrofitAssets(interceptor: OkHttpClient?): Retrofit {
        val url = "https://cdn.media-host.example/assets/channel/playlists/"
        return Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .apply {
                // Only a non-null client replaces Retrofit's default one.
                interceptor?.let {
                    client(it)
                }
            }
            .build()
    }

    @Provides
    @Singleton
    fun provideEpgService(retrofit: Retrofit): EpgService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideEpgRepository(service: EpgService): EpgRepository = EpgRepository(service)

}
