/*
 * Produces the detail Retrofit instance. get() takes an OkHttpClient from its Provider and hands
 * it to NewsModule.provideDetailRetrofit, whose result must not be null. It is a separate Retrofit
 * binding from the one in NewsModule_ProvideRetrofitFactory, though both take an OkHttpClient.
 */
package com.pelreto.ecuavisa.modules.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NewsModule_ProvideDetailRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> interceptorClientProvider;

  public NewsModule_ProvideDetailRetrofitFactory(
      Provider<OkHttpClient> interceptorClientProvider) {
    this.interceptorClientProvider = interceptorClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDetailRetrofit(interceptorClientProvider.get());
  }

  public static NewsModule_ProvideDetailRetrofitFactory create(
      Provider<OkHttpClient> interceptorClientProvider) {
    return new NewsModule_ProvideDetailRetrofitFactory(interceptorClientProvider);
  }

  /**
   * The client argument is passed through unchecked. Only the returned Retrofit is checked, and a
   * null from the module raises NullPointerException.
   */
  public static Retrofit provideDetailRetrofit(OkHttpClient interceptorClient) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideDetailRetrofit(interceptorClient));
  }
}
