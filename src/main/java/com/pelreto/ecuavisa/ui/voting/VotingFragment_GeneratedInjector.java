/*
 * Declares the hook a component calls to fill a VotingFragment's injected fields.
 */
package com.pelreto.ecuavisa.ui.voting;

public interface VotingFragment_GeneratedInjector {
  void injectVotingFragment(VotingFragment votingFragment);
}
