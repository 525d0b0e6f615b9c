/*
 * Adapts MediaModule's user-agent provider method to Dagger's Factory. The constructor only stores
 * three providers. Each get reads them in declaration order and builds a fresh
 * DefaultUserAgentManager through the module, with no caching in this class.
 */
package com.pelreto.ui.modules;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.pelreto.core.api.dpsid.DpsIdRepository;
import com.pelreto.core.managers.BuildInfo;
import com.pelreto.ui.managers.UserAgentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the player's UserAgentManager from the context, BuildInfo and the DpsId repository.
 */
public final class MediaModule_ProvideUserAgentManagerFactory implements Factory<UserAgentManager<DataSource.Factory>> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  private final Provider<DpsIdRepository> repositoryDpsIdProvider;

  /**
   * Provider order matches create and get: context, build info, then repository.
   */
  public MediaModule_ProvideUserAgentManagerFactory(Provider<Context> contextProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<DpsIdRepository> repositoryDpsIdProvider) {
    this.contextProvider = contextProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.repositoryDpsIdProvider = repositoryDpsIdProvider;
  }

  @Override
  public UserAgentManager<DataSource.Factory> get() {
    // Every dependency is fetched anew per call, so unscoped providers can give each manager
    // different instances.
    return provideUserAgentManager(contextProvider.get(), buildInfoProvider.get(), repositoryDpsIdProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called until get.
   */
  public static MediaModule_ProvideUserAgentManagerFactory create(Provider<Context> contextProvider,
      Provider<BuildInfo> buildInfoProvider, Provider<DpsIdRepository> repositoryDpsIdProvider) {
    return new MediaModule_ProvideUserAgentManagerFactory(contextProvider, buildInfoProvider, repositoryDpsIdProvider);
  }

  public static UserAgentManager<DataSource.Factory> provideUserAgentManager(Context context,
      BuildInfo buildInfo, DpsIdRepository repositoryDpsId) {
    // A null from MediaModule becomes a NullPointerException here instead of reaching the player
    // code.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideUserAgentManager(context, buildInfo, repositoryDpsId));
  }
}
