/*
 * Builds VdtDetailViewModel instances. get pulls a VideosRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider, while
 * newInstance accepts a ready repository.
 */
package com.pelreto.ecuavisa.ui.videos.detail;

import com.pelreto.ecuavisa.api.network.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VdtDetailViewModel_Factory implements Factory<VdtDetailViewModel> {
  private final Provider<VideosRepository> repositoryProvider;

  public VdtDetailViewModel_Factory(Provider<VideosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VdtDetailViewModel get() {
    // Builds a new view model on every call; nothing is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  public static VdtDetailViewModel_Factory create(Provider<VideosRepository> repositoryProvider) {
    return new VdtDetailViewModel_Factory(repositoryProvider);
  }

  public static VdtDetailViewModel newInstance(VideosRepository repository) {
    return new VdtDetailViewModel(repository);
  }
}
