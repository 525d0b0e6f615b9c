/*
 * Fills a VideosFragment's SmartAdServerRepository field. The constructor stores a Provider. Each
 * injectMembers call asks that provider for an instance and passes it to the static setter, which
 * writes the fragment's field.
 */
package com.pelreto.ecuavisa.ui.videos;

import com.pelreto.ecuavisa.api.network.smartadserver.SmartAdServerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final Provider<SmartAdServerRepository> repositorySmartAdServerProvider;

  public VideosFragment_MembersInjector(
      Provider<SmartAdServerRepository> repositorySmartAdServerProvider) {
    this.repositorySmartAdServerProvider = repositorySmartAdServerProvider;
  }

  public static MembersInjector<VideosFragment> create(
      Provider<SmartAdServerRepository> repositorySmartAdServerProvider) {
    return new VideosFragment_MembersInjector(repositorySmartAdServerProvider);
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // The provider is asked on every injection, so whether fragments share one repository depends
    // on how the provider is scoped.
    injectRepositorySmartAdServer(instance, repositorySmartAdServerProvider.get());
  }

  public static void injectRepositorySmartAdServer(VideosFragment instance,
      SmartAdServerRepository repositorySmartAdServer) {
    // This is a plain field write, so the field must be non-private and reachable from this
    // package.
    instance.repositorySmartAdServer = repositorySmartAdServer;
  }
}
