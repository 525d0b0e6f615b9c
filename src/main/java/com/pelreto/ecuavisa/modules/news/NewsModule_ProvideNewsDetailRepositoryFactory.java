/*
 * Combines a NewsDetailService and a NewsService into a NewsDetailRepository. get() resolves the
 * detail service Provider first, then the news service Provider, and passes both in that order to
 * NewsModule. A null repository from the module raises NullPointerException. The static create()
 * and provideNewsDetailRepository let callers build either the factory or the repository directly.
 */
package com.pelreto.ecuavisa.modules.news;

import com.pelreto.ecuavisa.api.network.news.NewsDetailService;
import com.pelreto.ecuavisa.api.network.news.NewsService;
import com.pelreto.ecuavisa.api.network.news.detail.NewsDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsDetailRepositoryFactory implements Factory<NewsDetailRepository> {
  private final Provider<NewsDetailService> serviceProvider;

  /**
   * Supplies the second argument to the module. Its name differs from serviceProvider only by
   * News, so keep the two apart when editing.
   */
  private final Provider<NewsService> serviceNewsProvider;

  public NewsModule_ProvideNewsDetailRepositoryFactory(Provider<NewsDetailService> serviceProvider,
      Provider<NewsService> serviceNewsProvider) {
    this.serviceProvider = serviceProvider;
    this.serviceNewsProvider = serviceNewsProvider;
  }

  @Override
  public NewsDetailRepository get() {
    return provideNewsDetailRepository(serviceProvider.get(), serviceNewsProvider.get());
  }

  public static NewsModule_ProvideNewsDetailRepositoryFactory create(
      Provider<NewsDetailService> serviceProvider, Provider<NewsService> serviceNewsProvider) {
    return new NewsModule_ProvideNewsDetailRepositoryFactory(serviceProvider, serviceNewsProvider);
  }

  public static NewsDetailRepository provideNewsDetailRepository(NewsDetailService service,
      NewsService serviceNews) {
    // Both parameters are service types, but they are not interchangeable: the module receives
    // them as (detail service, news service).
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsDetailRepository(service, serviceNews));
  }
}
