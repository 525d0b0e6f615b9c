/*
 * Supplies the Retrofit used by the videos module; having no dependencies, create() hands out one
 * shared factory, and each get() calls the module afresh.
 */
package com.pelreto.ecuavisa.modules.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class VideosModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static VideosModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(VideosModule.INSTANCE.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final VideosModule_ProvideRetrofitFactory INSTANCE = new VideosModule_ProvideRetrofitFactory();
  }
}
