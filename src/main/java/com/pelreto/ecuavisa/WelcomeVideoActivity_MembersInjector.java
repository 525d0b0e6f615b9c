/*
 * Fills the repositoryDPSId field of a WelcomeVideoActivity: injectMembers takes a DpsIdRepository
 * from the provider given at construction and passes it to the static injectRepositoryDPSId, which
 * assigns it.
 */
package com.pelreto.ecuavisa;

import com.pelreto.core.api.dpsid.DpsIdRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeVideoActivity_MembersInjector implements MembersInjector<WelcomeVideoActivity> {
  private final Provider<DpsIdRepository> repositoryDPSIdProvider;

  public WelcomeVideoActivity_MembersInjector(Provider<DpsIdRepository> repositoryDPSIdProvider) {
    this.repositoryDPSIdProvider = repositoryDPSIdProvider;
  }

  public static MembersInjector<WelcomeVideoActivity> create(
      Provider<DpsIdRepository> repositoryDPSIdProvider) {
    return new WelcomeVideoActivity_MembersInjector(repositoryDPSIdProvider);
  }

  @Override
  public void injectMembers(WelcomeVideoActivity instance) {
    // The provider is queried on every injection, so the provider decides whether instances are
    // shared.
    injectRepositoryDPSId(instance, repositoryDPSIdProvider.get());
  }

  public static void injectRepositoryDPSId(WelcomeVideoActivity instance,
      DpsIdRepository repositoryDPSId) {
    // This direct write needs the field to be visible within this package.
    instance.repositoryDPSId = repositoryDPSId;
  }
}
