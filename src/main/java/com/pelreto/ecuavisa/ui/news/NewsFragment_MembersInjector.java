/*
 * Fills the repositoryDeepLink field of a NewsFragment from a DeepLinkRepository provider. The
 * constructor, or create, stores the provider. On each call, injectMembers takes a value from it
 * and hands it to the static setter, which can also be called directly with a repository already
 * in hand.
 */
package com.pelreto.ecuavisa.ui.news;

import com.pelreto.core.api.deeplink.DeepLinkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<DeepLinkRepository> repositoryDeepLinkProvider;

  public NewsFragment_MembersInjector(Provider<DeepLinkRepository> repositoryDeepLinkProvider) {
    this.repositoryDeepLinkProvider = repositoryDeepLinkProvider;
  }

  public static MembersInjector<NewsFragment> create(
      Provider<DeepLinkRepository> repositoryDeepLinkProvider) {
    return new NewsFragment_MembersInjector(repositoryDeepLinkProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // The provider is asked at injection time, not at construction, so each fragment gets whatever
    // the provider returns at that moment.
    injectRepositoryDeepLink(instance, repositoryDeepLinkProvider.get());
  }

  public static void injectRepositoryDeepLink(NewsFragment instance,
      DeepLinkRepository repositoryDeepLink) {
    // The field is assigned directly, so repositoryDeepLink must not be private in NewsFragment or
    // this line would not compile.
    instance.repositoryDeepLink = repositoryDeepLink;
  }
}
