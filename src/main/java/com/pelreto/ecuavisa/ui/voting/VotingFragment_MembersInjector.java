/*
 * Fills two fields of a VotingFragment. A UserRepository goes into repository and a
 * DeepLinkRepository into repositoryDeepLink. The constructor stores both providers. injectMembers
 * takes one instance from each and passes it to its own static setter, which assigns the field
 * directly.
 */
package com.pelreto.ecuavisa.ui.voting;

import com.pelreto.core.api.deeplink.DeepLinkRepository;
import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VotingFragment_MembersInjector implements MembersInjector<VotingFragment> {
  /**
   * Supplies the UserRepository, despite the generic field name.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DeepLinkRepository> repositoryDeepLinkProvider;

  public VotingFragment_MembersInjector(Provider<UserRepository> repositoryProvider,
      Provider<DeepLinkRepository> repositoryDeepLinkProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryDeepLinkProvider = repositoryDeepLinkProvider;
  }

  public static MembersInjector<VotingFragment> create(
      Provider<UserRepository> repositoryProvider,
      Provider<DeepLinkRepository> repositoryDeepLinkProvider) {
    return new VotingFragment_MembersInjector(repositoryProvider, repositoryDeepLinkProvider);
  }

  @Override
  public void injectMembers(VotingFragment instance) {
    // The user repository is set before the deep link repository. Each provider is queried once
    // per injection, so how instances are shared depends on each provider's scoping.
    injectRepository(instance, repositoryProvider.get());
    injectRepositoryDeepLink(instance, repositoryDeepLinkProvider.get());
  }

  /**
   * The static setters also allow assigning a single repository on its own.
   */
  public static void injectRepository(VotingFragment instance, UserRepository repository) {
    instance.repository = repository;
  }

  public static void injectRepositoryDeepLink(VotingFragment instance,
      DeepLinkRepository repositoryDeepLink) {
    // This is a direct field write, so repositoryDeepLink must be visible within this package.
    instance.repositoryDeepLink = repositoryDeepLink;
  }
}
