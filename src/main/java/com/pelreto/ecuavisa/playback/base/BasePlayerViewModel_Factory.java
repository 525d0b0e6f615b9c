/*
 * Creates BasePlayerViewModel objects: get() takes a PlaylistsRepository from repositoryProvider
 * and passes it to the constructor through newInstance, so each get() returns a new view model.
 */
package com.pelreto.ecuavisa.playback.base;

import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePlayerViewModel_Factory implements Factory<BasePlayerViewModel> {
  private final Provider<PlaylistsRepository> repositoryProvider;

  public BasePlayerViewModel_Factory(Provider<PlaylistsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BasePlayerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BasePlayerViewModel_Factory create(
      Provider<PlaylistsRepository> repositoryProvider) {
    return new BasePlayerViewModel_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly and passes the repository as given.
   */
  public static BasePlayerViewModel newInstance(PlaylistsRepository repository) {
    return new BasePlayerViewModel(repository);
  }
}
