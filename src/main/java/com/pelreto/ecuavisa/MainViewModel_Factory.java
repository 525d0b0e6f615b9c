/*
 * Builds MainViewModel from the playlists, user and banners repositories. get() resolves all three
 * providers and calls newInstance, so each call makes a new view model. create and newInstance let
 * callers wire the factory or build an instance directly.
 */
package com.pelreto.ecuavisa;

import com.pelreto.ecuavisa.api.network.banners.BannersRepository;
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository;
import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PlaylistsRepository> repositoryPlaylistsProvider;

  private final Provider<UserRepository> repositoryUserProvider;

  private final Provider<BannersRepository> repositoryBannersProvider;

  public MainViewModel_Factory(Provider<PlaylistsRepository> repositoryPlaylistsProvider,
      Provider<UserRepository> repositoryUserProvider,
      Provider<BannersRepository> repositoryBannersProvider) {
    this.repositoryPlaylistsProvider = repositoryPlaylistsProvider;
    this.repositoryUserProvider = repositoryUserProvider;
    this.repositoryBannersProvider = repositoryBannersProvider;
  }

  // Providers are read in constructor order: playlists, user, banners.
  @Override
  public MainViewModel get() {
    return newInstance(repositoryPlaylistsProvider.get(), repositoryUserProvider.get(), repositoryBannersProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<PlaylistsRepository> repositoryPlaylistsProvider,
      Provider<UserRepository> repositoryUserProvider,
      Provider<BannersRepository> repositoryBannersProvider) {
    return new MainViewModel_Factory(repositoryPlaylistsProvider, repositoryUserProvider, repositoryBannersProvider);
  }

  // The only place the MainViewModel constructor is called here; swapping argument order would
  // pass the wrong repository.
  public static MainViewModel newInstance(PlaylistsRepository repositoryPlaylists,
      UserRepository repositoryUser, BannersRepository repositoryBanners) {
    return new MainViewModel(repositoryPlaylists, repositoryUser, repositoryBanners);
  }
}
