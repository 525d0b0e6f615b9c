/*
 * Builds the VotingRepository from a VotingService: get() takes the service from serviceProvider,
 * passes it to the vote module's shared INSTANCE and throws NullPointerException if the module
 * returns null.
 */
package com.pelreto.ecuavisa.modules.vote;

import com.pelreto.ecuavisa.api.network.voting.VotingRepository;
import com.pelreto.ecuavisa.api.network.voting.VotingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteModule_ProvideVoteRepositoryFactory implements Factory<VotingRepository> {
  private final Provider<VotingService> serviceProvider;

  public VoteModule_ProvideVoteRepositoryFactory(Provider<VotingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VotingRepository get() {
    return provideVoteRepository(serviceProvider.get());
  }

  public static VoteModule_ProvideVoteRepositoryFactory create(
      Provider<VotingService> serviceProvider) {
    return new VoteModule_ProvideVoteRepositoryFactory(serviceProvider);
  }

  /**
   * Static, so a service already at hand can be passed in directly without going through a
   * provider.
   */
  public static VotingRepository provideVoteRepository(VotingService service) {
    return Preconditions.checkNotNullFromProvides(VoteModule.INSTANCE.provideVoteRepository(service));
  }
}
