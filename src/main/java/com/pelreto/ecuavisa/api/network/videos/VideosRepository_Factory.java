/*
 * Supplies VideosRepository objects. Each time get is called, it pulls a VideosService from the
 * stored provider and passes it to newInstance, which returns a new repository; create builds the
 * factory from a provider.
 */
package com.pelreto.ecuavisa.api.network.videos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideosRepository_Factory implements Factory<VideosRepository> {
  private final Provider<VideosService> serviceProvider;

  public VideosRepository_Factory(Provider<VideosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VideosRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static VideosRepository_Factory create(Provider<VideosService> serviceProvider) {
    return new VideosRepository_Factory(serviceProvider);
  }

  public static VideosRepository newInstance(VideosService service) {
    return new VideosRepository(service);
  }
}
