/*
 * Supplies the Retrofit instance for the vmap service from the network module; with no
 * dependencies, create() always returns the same factory held in InstanceHolder.
 */
package com.pelreto.ecuavisa.modules.videos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVmapRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideVmapRetrofit();
  }

  public static NetworkModule_ProvideVmapRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideVmapRetrofit() {
    // A null Retrofit from the module raises NullPointerException here rather than later, where it
    // is used.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVmapRetrofit());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideVmapRetrofitFactory INSTANCE = new NetworkModule_ProvideVmapRetrofitFactory();
  }
}
