/*
 * Supplies PushCenterService objects built from an OkHttpClient: get() takes a client from
 * interceptorProvider, passes it to the module's shared INSTANCE and null-checks the result.
 */
package com.pelreto.ecuavisa.modules.pushcenter;

import com.pelreto.ecuavisa.api.network.pushcenter.PushCenterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PushCenterModule_ProvidePushCenterServiceFactory implements Factory<PushCenterService> {
  private final Provider<OkHttpClient> interceptorProvider;

  public PushCenterModule_ProvidePushCenterServiceFactory(
      Provider<OkHttpClient> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public PushCenterService get() {
    return providePushCenterService(interceptorProvider.get());
  }

  public static PushCenterModule_ProvidePushCenterServiceFactory create(
      Provider<OkHttpClient> interceptorProvider) {
    return new PushCenterModule_ProvidePushCenterServiceFactory(interceptorProvider);
  }

  /**
   * Static so a caller that already holds an OkHttpClient can build the service without a factory
   * object; a null result from the module raises NullPointerException.
   */
  public static PushCenterService providePushCenterService(OkHttpClient interceptor) {
    return Preconditions.checkNotNullFromProvides(PushCenterModule.INSTANCE.providePushCenterService(interceptor));
  }
}
