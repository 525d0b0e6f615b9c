/*
 * Turns a Retrofit instance into a VmapService: get() reads retrofitProvider, passes the result to
 * the network module's provideVmapService and null-checks what comes back.
 */
package com.pelreto.ecuavisa.modules.videos;

import com.pelreto.ecuavisa.api.network.videos.VmapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVmapServiceFactory implements Factory<VmapService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVmapServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VmapService get() {
    return provideVmapService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideVmapServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVmapServiceFactory(retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit; it uses no state of the factory,
   * so it can run without an instance.
   */
  public static VmapService provideVmapService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVmapService(retrofit));
  }
}
