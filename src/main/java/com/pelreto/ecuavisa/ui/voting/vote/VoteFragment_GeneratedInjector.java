/*
 * Declares one method that takes a VoteFragment so its dependencies can be injected.
 */
package com.pelreto.ecuavisa.ui.voting.vote;

public interface VoteFragment_GeneratedInjector {
  void injectVoteFragment(VoteFragment voteFragment);
}
