/*
 * Builds VoteViewModel objects for Dagger. Each get call asks both stored providers for their
 * current value and passes the results to newInstance, which calls the VoteViewModel constructor.
 * The create method only wraps the two providers in a new factory, and no view model is cached
 * here.
 */
package com.pelreto.ecuavisa.ui.voting.vote.vm;

import com.pelreto.ecuavisa.api.network.user.UserRepository;
import com.pelreto.ecuavisa.api.network.voting.VotingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteViewModel_Factory implements Factory<VoteViewModel> {
  private final Provider<UserRepository> repositoryUserProvider;

  private final Provider<VotingRepository> repositoryVoteProvider;

  public VoteViewModel_Factory(Provider<UserRepository> repositoryUserProvider,
      Provider<VotingRepository> repositoryVoteProvider) {
    this.repositoryUserProvider = repositoryUserProvider;
    this.repositoryVoteProvider = repositoryVoteProvider;
  }

  @Override
  public VoteViewModel get() {
    // Argument order follows the constructor: the user repository comes first and the voting
    // repository second.
    return newInstance(repositoryUserProvider.get(), repositoryVoteProvider.get());
  }

  public static VoteViewModel_Factory create(Provider<UserRepository> repositoryUserProvider,
      Provider<VotingRepository> repositoryVoteProvider) {
    return new VoteViewModel_Factory(repositoryUserProvider, repositoryVoteProvider);
  }

  public static VoteViewModel newInstance(UserRepository repositoryUser,
      VotingRepository repositoryVote) {
    return new VoteViewModel(repositoryUser, repositoryVote);
  }
}
