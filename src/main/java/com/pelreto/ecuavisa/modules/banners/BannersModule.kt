/*
 * Supplies one singleton BannersRepository for the graph, built on the injected AppConfigService,
 * so banner data goes through the app configuration service.
 */
package com.pelreto.ecuavisa.modules.banners

import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService
import com.pelreto.ecuavisa.api.network.banners.BannersRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object BannersModule {
    // bannersRepository
    @Provides
    @Singleton
    fun provideBannersRepository(
        service: AppConfigService
    ): BannersRepository = BannersRepository(service)
}
