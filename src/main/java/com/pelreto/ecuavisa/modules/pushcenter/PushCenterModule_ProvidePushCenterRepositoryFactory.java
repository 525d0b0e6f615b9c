/*
 * Builds the push-center repository for injection: get() pulls a PushCenterService from the stored
 * provider and hands it to the module's shared INSTANCE. create() is where that provider gets
 * wired in.
 */
package com.pelreto.ecuavisa.modules.pushcenter;

import com.pelreto.ecuavisa.api.network.pushcenter.PushCenterService;
import com.pelreto.ecuavisa.api.network.pushcenter.repository.PushCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushCenterModule_ProvidePushCenterRepositoryFactory implements Factory<PushCenterRepository> {
  private final Provider<PushCenterService> serviceProvider;

  public PushCenterModule_ProvidePushCenterRepositoryFactory(
      Provider<PushCenterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushCenterRepository get() {
    return providePushCenterRepository(serviceProvider.get());
  }

  public static PushCenterModule_ProvidePushCenterRepositoryFactory create(
      Provider<PushCenterService> serviceProvider) {
    return new PushCenterModule_ProvidePushCenterRepositoryFactory(serviceProvider);
  }

  public static PushCenterRepository providePushCenterRepository(PushCenterService service) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never see a null repository. Nothing is cached here, so every get() builds through the
    // module again.
    return Preconditions.checkNotNullFromProvides(PushCenterModule.INSTANCE.providePushCenterRepository(service));
  }
}
