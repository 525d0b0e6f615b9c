/*
 * Creates a NewsRepository from a NewsService. get() fetches the service from its Provider and
 * calls the static provideNewsRepository. That method hands off to the NewsModule singleton and
 * throws NullPointerException on a null result. Each get() repeats the whole chain, because this
 * class holds no cached repository.
 */
package com.pelreto.ecuavisa.modules.news;

import com.pelreto.ecuavisa.api.network.news.NewsRepository;
import com.pelreto.ecuavisa.api.network.news.NewsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<NewsService> serviceProvider;

  public NewsModule_ProvideNewsRepositoryFactory(Provider<NewsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsRepository get() {
    // Calling serviceProvider.get() may itself build a service and its Retrofit, depending on how
    // that Provider is wired.
    return provideNewsRepository(serviceProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(
      Provider<NewsService> serviceProvider) {
    return new NewsModule_ProvideNewsRepositoryFactory(serviceProvider);
  }

  public static NewsRepository provideNewsRepository(NewsService service) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsRepository(service));
  }
}
