/*
 * Declares one method that takes a VotingResultsFragment so its dependencies can be injected.
 */
package com.pelreto.ecuavisa.ui.voting.vote.results;

public interface VotingResultsFragment_GeneratedInjector {
  void injectVotingResultsFragment(VotingResultsFragment votingResultsFragment);
}
