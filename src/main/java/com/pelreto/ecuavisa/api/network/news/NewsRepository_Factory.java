/*
 * Supplies NewsRepository objects to the injection graph. On each call, get asks the stored
 * NewsService provider for a service and hands it to newInstance, which passes it to the
 * repository constructor.
 */
package com.pelreto.ecuavisa.api.network.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
  private final Provider<NewsService> serviceProvider;

  public NewsRepository_Factory(Provider<NewsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NewsRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static NewsRepository_Factory create(Provider<NewsService> serviceProvider) {
    return new NewsRepository_Factory(serviceProvider);
  }

  public static NewsRepository newInstance(NewsService service) {
    return new NewsRepository(service);
  }
}
