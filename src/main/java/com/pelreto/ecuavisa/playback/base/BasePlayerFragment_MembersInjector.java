/*
 * Injects a DpsIdRepository into a BasePlayerFragment's repositoryDpsId field: injectMembers pulls
 * the repository from the provider and assigns it through the static helper. The fragment must
 * already exist before injection runs.
 */
package com.pelreto.ecuavisa.playback.base;

import com.pelreto.core.api.dpsid.DpsIdRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePlayerFragment_MembersInjector implements MembersInjector<BasePlayerFragment> {
  private final Provider<DpsIdRepository> repositoryDpsIdProvider;

  public BasePlayerFragment_MembersInjector(
      Provider<DpsIdRepository> repositoryDpsIdProvider) {
    this.repositoryDpsIdProvider = repositoryDpsIdProvider;
  }

  public static MembersInjector<BasePlayerFragment> create(
      Provider<DpsIdRepository> repositoryDpsIdProvider) {
    return new BasePlayerFragment_MembersInjector(repositoryDpsIdProvider);
  }

  @Override
  public void injectMembers(BasePlayerFragment instance) {
    injectRepositoryDpsId(instance, repositoryDpsIdProvider.get());
  }

  public static void injectRepositoryDpsId(BasePlayerFragment instance,
      DpsIdRepository repositoryDpsId) {
    // A direct field write, so repositoryDpsId must be visible to this package and not private.
    instance.repositoryDpsId = repositoryDpsId;
  }
}
