/*
 * Builds a VideosRepository from a VideosService: get() asks serviceProvider for the service,
 * passes it to the videos module's shared INSTANCE, then rejects a null result. Each create() call
 * makes a new factory holding its own provider.
 */
package com.pelreto.ecuavisa.modules.videos;

import com.pelreto.ecuavisa.api.network.videos.VideosRepository;
import com.pelreto.ecuavisa.api.network.videos.VideosService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosModule_ProvideVideosRepositoryFactory implements Factory<VideosRepository> {
  private final Provider<VideosService> serviceProvider;

  public VideosModule_ProvideVideosRepositoryFactory(Provider<VideosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VideosRepository get() {
    return provideVideosRepository(serviceProvider.get());
  }

  public static VideosModule_ProvideVideosRepositoryFactory create(
      Provider<VideosService> serviceProvider) {
    return new VideosModule_ProvideVideosRepositoryFactory(serviceProvider);
  }

  /**
   * Usable without a factory instance when the service is already at hand.
   */
  public static VideosRepository provideVideosRepository(VideosService service) {
    return Preconditions.checkNotNullFromProvides(VideosModule.INSTANCE.provideVideosRepository(service));
  }
}
