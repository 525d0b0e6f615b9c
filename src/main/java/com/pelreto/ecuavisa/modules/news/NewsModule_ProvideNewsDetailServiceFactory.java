/*
 * Turns a Retrofit instance into a NewsDetailService by passing it to
 * NewsModule.provideNewsDetailService. Which Retrofit arrives depends on the Provider that the
 * caller of create() wires in, not on anything in this class.
 */
package com.pelreto.ecuavisa.modules.news;

import com.pelreto.ecuavisa.api.network.news.NewsDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsModule_ProvideNewsDetailServiceFactory implements Factory<NewsDetailService> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsDetailServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsDetailService get() {
    // Each call fetches Retrofit from the Provider again before asking the module for a service.
    return provideNewsDetailService(retrofitProvider.get());
  }

  public static NewsModule_ProvideNewsDetailServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsDetailServiceFactory(retrofitProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static NewsDetailService provideNewsDetailService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsDetailService(retrofit));
  }
}
