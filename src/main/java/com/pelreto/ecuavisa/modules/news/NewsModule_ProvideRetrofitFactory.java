/*
 * Builds the main news Retrofit from an OkHttpClient. get() reads the client from
 * interceptorClientProvider, passes it to NewsModule.provideRetrofit, and requires a non-null
 * result.
 */
package com.pelreto.ecuavisa.modules.news;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NewsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> interceptorClientProvider;

  public NewsModule_ProvideRetrofitFactory(Provider<OkHttpClient> interceptorClientProvider) {
    this.interceptorClientProvider = interceptorClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(interceptorClientProvider.get());
  }

  public static NewsModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> interceptorClientProvider) {
    return new NewsModule_ProvideRetrofitFactory(interceptorClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient interceptorClient) {
    // The interceptorClient argument is not null-checked in this method; only the Retrofit the
    // module returns is.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideRetrofit(interceptorClient));
  }
}
