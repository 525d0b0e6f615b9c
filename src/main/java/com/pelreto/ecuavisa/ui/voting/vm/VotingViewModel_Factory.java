/*
 * Builds VotingViewModel instances. get takes a VotingRepository from the stored provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider, while
 * newInstance accepts a repository directly.
 */
package com.pelreto.ecuavisa.ui.voting.vm;

import com.pelreto.ecuavisa.api.network.voting.VotingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VotingViewModel_Factory implements Factory<VotingViewModel> {
  private final Provider<VotingRepository> repositoryVoteProvider;

  public VotingViewModel_Factory(Provider<VotingRepository> repositoryVoteProvider) {
    this.repositoryVoteProvider = repositoryVoteProvider;
  }

  @Override
  public VotingViewModel get() {
    // Each call builds a new view model; this factory keeps no instance.
    return newInstance(repositoryVoteProvider.get());
  }

  public static VotingViewModel_Factory create(
      Provider<VotingRepository> repositoryVoteProvider) {
    return new VotingViewModel_Factory(repositoryVoteProvider);
  }

  public static VotingViewModel newInstance(VotingRepository repositoryVote) {
    return new VotingViewModel(repositoryVote);
  }
}
