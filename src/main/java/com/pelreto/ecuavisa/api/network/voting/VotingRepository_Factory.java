/*
 * Supplies VotingRepository objects. Every get call takes a VotingService from the provider held
 * since construction and passes it to newInstance, which wraps it in a new repository; create is
 * the static way to build the factory.
 */
package com.pelreto.ecuavisa.api.network.voting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VotingRepository_Factory implements Factory<VotingRepository> {
  private final Provider<VotingService> serviceProvider;

  public VotingRepository_Factory(Provider<VotingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VotingRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static VotingRepository_Factory create(Provider<VotingService> serviceProvider) {
    return new VotingRepository_Factory(serviceProvider);
  }

  public static VotingRepository newInstance(VotingService service) {
    return new VotingRepository(service);
  }
}
