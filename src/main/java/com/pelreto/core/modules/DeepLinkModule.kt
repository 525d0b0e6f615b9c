package com.pelreto.core.modules

import com.pelreto.core.api.deeplink.DeepLinkRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DeepLinkModule {

    /**
     * One repository for the whole app, so a link added by the activity reaches the fragments.
     */
    @Provides
    @Singleton
    fun provideDeepLinkRepository(): DeepLinkRepository = DeepLinkRepository()
}
