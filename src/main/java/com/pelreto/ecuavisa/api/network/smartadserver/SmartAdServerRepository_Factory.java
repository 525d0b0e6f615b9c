/*
 * Supplies SmartAdServerRepository objects built on the same AppConfigService type that the
 * banners factory uses. get asks the stored provider for a service on every call and passes it to
 * newInstance, which constructs a fresh repository. create only wraps the provider in a new
 * factory.
 */
package com.pelreto.ecuavisa.api.network.smartadserver;

import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartAdServerRepository_Factory implements Factory<SmartAdServerRepository> {
  private final Provider<AppConfigService> serviceProvider;

  public SmartAdServerRepository_Factory(Provider<AppConfigService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SmartAdServerRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SmartAdServerRepository_Factory create(
      Provider<AppConfigService> serviceProvider) {
    return new SmartAdServerRepository_Factory(serviceProvider);
  }

  public static SmartAdServerRepository newInstance(AppConfigService service) {
    return new SmartAdServerRepository(service);
  }
}
