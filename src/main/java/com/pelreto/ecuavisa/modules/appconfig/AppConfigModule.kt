/*
 * Provides a singleton AppConfigService from a Retrofit builder with a fixed base URL and Gson
 * conversion; addDebugInterceptor runs on the builder before build, so its changes apply to the
 * created service.
 */
package com.pelreto.ecuavisa.modules.appconfig

import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService
import com.pelreto.ecuavisa.api.network.news.addDebugInterceptor

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object AppConfigModule {
    @Provides
    @Singleton
    fun provideService(): AppConfigService = Retrofit.Builder()
        .baseUrl("https://config.example/files/")
        .addConverterFactory(GsonConverterFactory.create())
        .apply { addDebugInterceptor() }
        .build()
        .create(AppConfigService::class.java)
}
