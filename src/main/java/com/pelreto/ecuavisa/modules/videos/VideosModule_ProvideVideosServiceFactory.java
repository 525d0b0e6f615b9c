/*
 * Builds a VideosService from a Retrofit pulled from retrofitProvider on each get(), delegating to
 * the videos module and null-checking its return.
 */
package com.pelreto.ecuavisa.modules.videos;

import com.pelreto.ecuavisa.api.network.videos.VideosService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VideosModule_ProvideVideosServiceFactory implements Factory<VideosService> {
  /**
   * Set once in the constructor; the factory holds no other state, so calls to get() do not affect
   * each other.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VideosModule_ProvideVideosServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideosService get() {
    return provideVideosService(retrofitProvider.get());
  }

  public static VideosModule_ProvideVideosServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VideosModule_ProvideVideosServiceFactory(retrofitProvider);
  }

  public static VideosService provideVideosService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VideosModule.INSTANCE.provideVideosService(retrofit));
  }
}
