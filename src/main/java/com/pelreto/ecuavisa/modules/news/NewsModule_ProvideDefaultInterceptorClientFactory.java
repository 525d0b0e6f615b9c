/*
 * Exposes NewsModule's OkHttpClient as a Dagger Factory with no dependencies, and create() returns
 * a lazily built shared instance.
 */
package com.pelreto.ecuavisa.modules.news;

import dagger.internal.Factory;

import javax.annotation.Nullable;

import okhttp3.OkHttpClient;

public final class NewsModule_ProvideDefaultInterceptorClientFactory implements Factory<OkHttpClient> {
  @Override
  @Nullable
  public OkHttpClient get() {
    return provideDefaultInterceptorClient();
  }

  public static NewsModule_ProvideDefaultInterceptorClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static OkHttpClient provideDefaultInterceptorClient() {
    return NewsModule.INSTANCE.provideDefaultInterceptorClient();
  }

  private static final class InstanceHolder {
    private static final NewsModule_ProvideDefaultInterceptorClientFactory INSTANCE = new NewsModule_ProvideDefaultInterceptorClientFactory();
  }
}
