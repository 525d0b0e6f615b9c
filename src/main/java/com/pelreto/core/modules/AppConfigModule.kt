/*
 * Hilt singleton bindings that build a Gson-backed Retrofit client on the base URL qualified by
 * AppConfigBaseUrl and wrap the resulting AppConfigService in an AppConfigRepository.
 */
package com.pelreto.core.modules

import com.pelreto.core.api.appconfig.AppConfigService
import com.pelreto.core.api.smartadserver.AppConfigRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
object AppConfigModule {

    @Provides
    @Singleton
    fun provideService(
        @AppConfigBaseUrl
        baseUrl: String
    ): AppConfigService {
        // The Retrofit instance is local to this provider, so this service shares no client or
        // converter with the other modules.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create()
    }

    @Provides
    @Singleton
    fun provideRepository(service: AppConfigService): AppConfigRepository =
        AppConfigRepository(service)
}
