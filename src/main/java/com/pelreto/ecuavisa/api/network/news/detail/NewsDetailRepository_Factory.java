/*
 * Supplies NewsDetailRepository objects built from two services, a NewsDetailService and a
 * NewsService, each taken from its own provider. get fetches both and passes them to newInstance,
 * which hands them to the repository constructor in the same order. create and the public
 * constructor only store the providers.
 */
package com.pelreto.ecuavisa.api.network.news.detail;

import com.pelreto.ecuavisa.api.network.news.NewsDetailService;
import com.pelreto.ecuavisa.api.network.news.NewsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailRepository_Factory implements Factory<NewsDetailRepository> {
  private final Provider<NewsDetailService> serviceProvider;

  private final Provider<NewsService> serviceNewsProvider;

  public NewsDetailRepository_Factory(Provider<NewsDetailService> serviceProvider,
      Provider<NewsService> serviceNewsProvider) {
    this.serviceProvider = serviceProvider;
    this.serviceNewsProvider = serviceNewsProvider;
  }

  @Override
  public NewsDetailRepository get() {
    // Each call asks both providers again, and newInstance always uses new, so every result is a
    // new NewsDetailRepository.
    return newInstance(serviceProvider.get(), serviceNewsProvider.get());
  }

  public static NewsDetailRepository_Factory create(Provider<NewsDetailService> serviceProvider,
      Provider<NewsService> serviceNewsProvider) {
    return new NewsDetailRepository_Factory(serviceProvider, serviceNewsProvider);
  }

  public static NewsDetailRepository newInstance(NewsDetailService service,
      NewsService serviceNews) {
    return new NewsDetailRepository(service, serviceNews);
  }
}
