/*
 * Declares two application-wide singletons. One is a media manager built from the application
 * context. The other is a user-agent manager built from the context, BuildInfo and the DpsId
 * repository. Each is created at most once per application component and shared by every injection
 * point.
 */
package com.pelreto.ui.modules

import android.content.Context

import com.pelreto.core.api.dpsid.DpsIdRepository
import com.pelreto.core.managers.BuildInfo
import com.pelreto.ui.managers.DefaultUserAgentManager
import com.pelreto.ui.managers.RudoMediaManager
import com.pelreto.ui.managers.UserAgentManager
import com.google.android.exoplayer2.upstream.DataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MediaModule {

    @Provides
    @Singleton
    fun provideRudoMediaManager(@ApplicationContext context: Context): RudoMediaManager =
        RudoMediaManager(context)

    /**
     * Bound under the interface type, so injection points must ask for
     * UserAgentManager<DataSource.Factory>.
     */
    @Provides
    @Singleton
    fun provideUserAgentManager(
        @ApplicationContext context: Context,
        buildInfo: BuildInfo,
        dpsIdRepository: DpsIdRepository
    ): UserAgentManager<DataSource.Factory> =
        DefaultUserAgentManager(context, buildInfo, dpsIdRepository)
}
