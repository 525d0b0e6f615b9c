/*
 * Fills a ChannelsFragment's PlaylistsRepository field through Dagger's MembersInjector contract;
 * the provider is stored at construction and only queried inside injectMembers.
 */
package com.pelreto.ecuavisa.ui.channels;

import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelsFragment_MembersInjector implements MembersInjector<ChannelsFragment> {
  private final Provider<PlaylistsRepository> repositoryProvider;

  public ChannelsFragment_MembersInjector(Provider<PlaylistsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ChannelsFragment> create(
      Provider<PlaylistsRepository> repositoryProvider) {
    return new ChannelsFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ChannelsFragment instance) {
    // A repository is fetched per injection, so scope decides sharing.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static entry lets callers assign a repository directly, bypassing the provider.
   */
  public static void injectRepository(ChannelsFragment instance,
      PlaylistsRepository repository) {
    instance.repository = repository;
  }
}
