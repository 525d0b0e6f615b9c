/*
 * Builds a BannersRepository from an AppConfigService. get() pulls the service from the injected
 * Provider and passes it to the static provideBannersRepository. That method calls the
 * BannersModule singleton and rejects a null result. The static method can also be called directly
 * with a service already in hand.
 */
package com.pelreto.ecuavisa.modules.banners;

import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService;
import com.pelreto.ecuavisa.api.network.banners.BannersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannersModule_ProvideBannersRepositoryFactory implements Factory<BannersRepository> {
  private final Provider<AppConfigService> serviceProvider;

  public BannersModule_ProvideBannersRepositoryFactory(Provider<AppConfigService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BannersRepository get() {
    // The Provider is queried on every call and this class caches nothing, so each get() asks the
    // module for a repository again.
    return provideBannersRepository(serviceProvider.get());
  }

  public static BannersModule_ProvideBannersRepositoryFactory create(
      Provider<AppConfigService> serviceProvider) {
    return new BannersModule_ProvideBannersRepositoryFactory(serviceProvider);
  }

  public static BannersRepository provideBannersRepository(AppConfigService service) {
    return Preconditions.checkNotNullFromProvides(BannersModule.INSTANCE.provideBannersRepository(service));
  }
}
