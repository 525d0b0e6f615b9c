/*
 * Hilt singleton bindings for DpsId lookups: a Gson-backed Retrofit service on a fixed host, and a
 * repository that receives that service together with the application context.
 */
package com.pelreto.core.modules

import android.content.Context

import com.pelreto.core.api.dpsid.DpsIdRepository
import com.pelreto.core.api.dpsid.DpsIdService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object DpsIdModule {

    @Provides
    @Singleton
    fun provideDpsIdService(): DpsIdService {
        // Retrofit rejects a base URL that does not end in a slash; relative endpoint paths
        // resolve against it.
        val url = "https://redirector.media-host.example/"
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create()
    }

    /**
     * The qualifier supplies the application context, which lives as long as this singleton
     * repository.
     */
    @Provides
    @Singleton
    fun provideDpsIdRepository(
        @ApplicationContext context: Context,
        service: DpsIdService
    ): DpsIdRepository = DpsIdRepository(context, service)
}
