/*
 * Fills a BasePlayerFragment from three providers it keeps but does not call until injection.
 * injectMembers calls get() on each provider in a fixed order (user-agent manager,
 * DpsIdRepository, loop video path) and passes each value to a static setter that writes the field
 * directly. This means the fields must be visible from this package. The static setters can also
 * be called alone with values already in hand.
 */
package com.pelreto.ui.player.base;

import com.google.android.exoplayer2.upstream.DataSource;
import com.pelreto.core.api.dpsid.DpsIdRepository;
import com.pelreto.ui.managers.UserAgentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the library BasePlayerFragment's three injected fields. pathLoopVideo is the path
 * BuildInfoModule.provideLoopVideoPath gives.
 */
public final class BasePlayerFragment_MembersInjector implements MembersInjector<BasePlayerFragment> {
  private final Provider<UserAgentManager<DataSource.Factory>> managerUserAgentProvider;

  private final Provider<DpsIdRepository> repositoryDpsIdProvider;

  private final Provider<String> pathLoopVideoProvider;

  public BasePlayerFragment_MembersInjector(
      Provider<UserAgentManager<DataSource.Factory>> managerUserAgentProvider,
      Provider<DpsIdRepository> repositoryDpsIdProvider, Provider<String> pathLoopVideoProvider) {
    this.managerUserAgentProvider = managerUserAgentProvider;
    this.repositoryDpsIdProvider = repositoryDpsIdProvider;
    this.pathLoopVideoProvider = pathLoopVideoProvider;
  }

  /**
   * Only wraps the providers and calls none of them, so no dependency is resolved before
   * injectMembers runs.
   */
  public static MembersInjector<BasePlayerFragment> create(
      Provider<UserAgentManager<DataSource.Factory>> managerUserAgentProvider,
      Provider<DpsIdRepository> repositoryDpsIdProvider, Provider<String> pathLoopVideoProvider) {
    return new BasePlayerFragment_MembersInjector(managerUserAgentProvider, repositoryDpsIdProvider, pathLoopVideoProvider);
  }

  @Override
  public void injectMembers(BasePlayerFragment instance) {
    // Each dependency is resolved at injection time, not when this injector is built. If one get()
    // throws, the fields after it stay unset.
    injectManagerUserAgent(instance, managerUserAgentProvider.get());
    injectRepositoryDpsId(instance, repositoryDpsIdProvider.get());
    injectPathLoopVideo(instance, pathLoopVideoProvider.get());
  }

  public static void injectManagerUserAgent(BasePlayerFragment instance,
      UserAgentManager<DataSource.Factory> managerUserAgent) {
    instance.managerUserAgent = managerUserAgent;
  }

  public static void injectRepositoryDpsId(BasePlayerFragment instance,
      DpsIdRepository repositoryDpsId) {
    instance.repositoryDpsId = repositoryDpsId;
  }

  public static void injectPathLoopVideo(BasePlayerFragment instance, String pathLoopVideo) {
    instance.pathLoopVideo = pathLoopVideo;
  }
}
