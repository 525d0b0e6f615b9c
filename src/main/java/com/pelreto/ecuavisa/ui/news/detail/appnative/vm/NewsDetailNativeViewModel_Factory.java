/*
 * Builds NewsDetailNativeViewModel instances from two providers, one for NewsDetailRepository and
 * one for VideosRepository. The constructor, or create, only stores the providers. Each get call
 * asks both providers for a value and passes the two results to newInstance, which calls the view
 * model constructor. Every get call therefore yields a new view model.
 */
package com.pelreto.ecuavisa.ui.news.detail.appnative.vm;

import com.pelreto.ecuavisa.api.network.news.detail.NewsDetailRepository;
import com.pelreto.ecuavisa.api.network.videos.VideosRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailNativeViewModel_Factory implements Factory<NewsDetailNativeViewModel> {
  private final Provider<NewsDetailRepository> repositoryProvider;

  private final Provider<VideosRepository> videosRepositoryProvider;

  public NewsDetailNativeViewModel_Factory(Provider<NewsDetailRepository> repositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videosRepositoryProvider = videosRepositoryProvider;
  }

  @Override
  public NewsDetailNativeViewModel get() {
    // The arguments follow the constructor's order, news detail repository first and videos
    // repository second, so swapping the provider fields would not compile.
    return newInstance(repositoryProvider.get(), videosRepositoryProvider.get());
  }

  public static NewsDetailNativeViewModel_Factory create(
      Provider<NewsDetailRepository> repositoryProvider,
      Provider<VideosRepository> videosRepositoryProvider) {
    return new NewsDetailNativeViewModel_Factory(repositoryProvider, videosRepositoryProvider);
  }

  /**
   * Lets callers build the view model without providers when both repositories are already
   * available.
   */
  public static NewsDetailNativeViewModel newInstance(NewsDetailRepository repository,
      VideosRepository videosRepository) {
    return new NewsDetailNativeViewModel(repository, videosRepository);
  }
}
