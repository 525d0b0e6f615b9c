/*
 * Builds BannersRepository instances for dependency injection by taking an AppConfigService from
 * the held provider and passing it to the repository constructor. create wraps a provider in a new
 * factory, and newInstance builds a repository directly from a service the caller already has.
 */
package com.pelreto.ecuavisa.api.network.banners;

import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannersRepository_Factory implements Factory<BannersRepository> {
  private final Provider<AppConfigService> serviceProvider;

  public BannersRepository_Factory(Provider<AppConfigService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BannersRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static BannersRepository_Factory create(Provider<AppConfigService> serviceProvider) {
    return new BannersRepository_Factory(serviceProvider);
  }

  public static BannersRepository newInstance(AppConfigService service) {
    return new BannersRepository(service);
  }
}
