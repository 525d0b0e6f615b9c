/*
 * Dagger factory that builds a ChannelsViewModel from a playlists repository and a banners
 * repository. Both providers are stored at construction; each get() resolves them and passes the
 * results to newInstance, which calls the constructor.
 */
package com.pelreto.ecuavisa.ui.channels.vm;

import com.pelreto.ecuavisa.api.network.banners.BannersRepository;
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsViewModel_Factory implements Factory<ChannelsViewModel> {
  private final Provider<PlaylistsRepository> repositoryPlaylistsProvider;

  private final Provider<BannersRepository> repositoryBannersProvider;

  public ChannelsViewModel_Factory(Provider<PlaylistsRepository> repositoryPlaylistsProvider,
      Provider<BannersRepository> repositoryBannersProvider) {
    this.repositoryPlaylistsProvider = repositoryPlaylistsProvider;
    this.repositoryBannersProvider = repositoryBannersProvider;
  }

  @Override
  public ChannelsViewModel get() {
    // Every call yields a new ChannelsViewModel; retaining one instance is left to the component
    // holding it.
    return newInstance(repositoryPlaylistsProvider.get(), repositoryBannersProvider.get());
  }

  /**
   * Takes providers rather than values so resolution waits until get().
   */
  public static ChannelsViewModel_Factory create(
      Provider<PlaylistsRepository> repositoryPlaylistsProvider,
      Provider<BannersRepository> repositoryBannersProvider) {
    return new ChannelsViewModel_Factory(repositoryPlaylistsProvider, repositoryBannersProvider);
  }

  /**
   * Usable without providers, e.g. from another binding that already holds both repositories.
   */
  public static ChannelsViewModel newInstance(PlaylistsRepository repositoryPlaylists,
      BannersRepository repositoryBanners) {
    return new ChannelsViewModel(repositoryPlaylists, repositoryBanners);
  }
}
