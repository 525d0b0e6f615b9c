/*
 * Supplies PushCenterDefaultRepository objects backed by a PushCenterService. The factory holds
 * only the service provider. get asks it for a service on each call, and newInstance wraps that
 * service in a new repository. create is the static entry point for building the factory from a
 * provider.
 */
package com.pelreto.ecuavisa.api.network.pushcenter.repository;

import com.pelreto.ecuavisa.api.network.pushcenter.PushCenterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushCenterDefaultRepository_Factory implements Factory<PushCenterDefaultRepository> {
  private final Provider<PushCenterService> serviceProvider;

  public PushCenterDefaultRepository_Factory(Provider<PushCenterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushCenterDefaultRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static PushCenterDefaultRepository_Factory create(
      Provider<PushCenterService> serviceProvider) {
    return new PushCenterDefaultRepository_Factory(serviceProvider);
  }

  public static PushCenterDefaultRepository newInstance(PushCenterService service) {
    return new PushCenterDefaultRepository(service);
  }
}
