/*
 * Hilt singleton bindings for playlists. The service is created from the injected Retrofit that
 * EpgModule provides, so it resolves against the assets playlist base URL and uses that Retrofit's
 * Gson converter. The repository receives the service, the application context and a nullable
 * default SmartAdServerTag.
 */
package com.pelreto.core.modules

import android.content.Context

import com.pelreto.core.SmartAdServerTag
import com.pelreto.core.api.playlists.PlaylistsRepository
import com.pelreto.core.api.playlists.PlaylistsService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object PlaylistsModule {

    @Provides
    @Singleton
    fun providePlaylistsService(retrofit: Retrofit): PlaylistsService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun providePlaylistsRepository(
        @ApplicationContext context: Context,
        service: PlaylistsService,
        defaultSmartAdServerTag: SmartAdServerTag?
    ): PlaylistsRepository = PlaylistsRepository(context, service, defaultSmartAdServerTag)
}
