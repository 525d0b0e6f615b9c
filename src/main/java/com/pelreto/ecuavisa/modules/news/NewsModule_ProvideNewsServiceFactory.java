/*
 * Derives the NewsService from a Retrofit instance through NewsModule.provideNewsService. It is
 * exposed both as a Dagger Factory, whose get() pulls Retrofit from its Provider, and as a static
 * method for direct calls.
 */
package com.pelreto.ecuavisa.modules.news;

import com.pelreto.ecuavisa.api.network.news.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsModule_ProvideNewsServiceFactory implements Factory<NewsService> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsService get() {
    return provideNewsService(retrofitProvider.get());
  }

  public static NewsModule_ProvideNewsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsServiceFactory(retrofitProvider);
  }

  public static NewsService provideNewsService(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of reaching the news
    // repository.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsService(retrofit));
  }
}
