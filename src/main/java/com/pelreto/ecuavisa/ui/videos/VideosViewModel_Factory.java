/*
 * Builds VideosViewModel instances. get takes a VideosRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider, while
 * newInstance takes a repository directly.
 */
package com.pelreto.ecuavisa.ui.videos;

import com.pelreto.ecuavisa.api.network.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  private final Provider<VideosRepository> repositoryProvider;

  public VideosViewModel_Factory(Provider<VideosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideosViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static VideosViewModel_Factory create(Provider<VideosRepository> repositoryProvider) {
    return new VideosViewModel_Factory(repositoryProvider);
  }

  public static VideosViewModel newInstance(VideosRepository repository) {
    return new VideosViewModel(repository);
  }
}
