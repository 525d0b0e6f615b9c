/*
 * Supplies the VotingService, which needs no inputs: create() returns one shared factory held in
 * InstanceHolder, and every get() calls the vote module again behind a null check.
 */
package com.pelreto.ecuavisa.modules.vote;

import com.pelreto.ecuavisa.api.network.voting.VotingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteModule_ProvideVoteServiceFactory implements Factory<VotingService> {
  @Override
  public VotingService get() {
    return provideVoteService();
  }

  public static VoteModule_ProvideVoteServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VotingService provideVoteService() {
    return Preconditions.checkNotNullFromProvides(VoteModule.INSTANCE.provideVoteService());
  }

  /**
   * The nested holder delays building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final VoteModule_ProvideVoteServiceFactory INSTANCE = new VoteModule_ProvideVoteServiceFactory();
  }
}
