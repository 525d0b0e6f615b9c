/*
 * Turns an OkHttpClient from its provider into the assets Retrofit through
 * EpgModule.provideRetrofitAssets. get() reads the provider on every call and passes on whatever
 * client it returns at that moment, with no null check on it. Only a null Retrofit coming back
 * from the module throws NullPointerException.
 */
package com.pelreto.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the assets Retrofit. The client may be null: EpgModule then leaves Retrofit's default.
 */
public final class EpgModule_ProvideRetrofitAssetsFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> interceptorProvider;

  public EpgModule_ProvideRetrofitAssetsFactory(Provider<OkHttpClient> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitAssets(interceptorProvider.get());
  }

  public static EpgModule_ProvideRetrofitAssetsFactory create(
      Provider<OkHttpClient> interceptorProvider) {
    return new EpgModule_ProvideRetrofitAssetsFactory(interceptorProvider);
  }

  public static Retrofit provideRetrofitAssets(OkHttpClient interceptor) {
    return Preconditions.checkNotNullFromProvides(EpgModule.INSTANCE.provideRetrofitAssets(interceptor));
  }
}
