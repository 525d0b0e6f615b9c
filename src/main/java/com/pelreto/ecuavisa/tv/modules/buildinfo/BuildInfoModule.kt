package com.pelreto.ecuavisa.tv.modules.buildinfo

import android.content.Context

import com.pelreto.core.SmartAdServerTag
import com.pelreto.core.managers.BuildInfo
import com.pelreto.core.modules.AppConfigBaseUrl
import com.pelreto.core.modules.LoopVideoPath
import com.pelreto.core.modules.VideosToken
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.videos.VideosService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * What the app tells the core and ui libraries about itself.
 */
@Module
@InstallIn(SingletonComponent::class)
object BuildInfoModule {

    /**
     * Name and version come from the app's own package info.
     */
    @Provides
    @Singleton
    fun provideBuildInfo(@ApplicationContext context: Context): BuildInfo {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        return BuildInfo(
            appName = context.applicationInfo.loadLabel(packageManager).toString(),
            versionName = packageInfo.versionName
        )
    }

    /**
     * The same config host the app reads general.json from.
     */
    @Provides
    @AppConfigBaseUrl
    fun provideAppConfigBaseUrl(): String = "http://config.example/files/"

    @Provides
    @VideosToken
    fun provideVideosToken(): String = VideosService.TOKEN

    @Provides
    @LoopVideoPath
    fun provideLoopVideoPath(@ApplicationContext context: Context): String =
        "android.resource://${context.packageName}/${R.raw.loop}"

    /**
     * The app has no default ad tag; its tags come from the config.
     */
    @Provides
    @Singleton
    fun provideDefaultSmartAdServerTag(): SmartAdServerTag? = null
}
