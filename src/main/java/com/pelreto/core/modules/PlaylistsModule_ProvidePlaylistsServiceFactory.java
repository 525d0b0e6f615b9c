/*
 * Gets a Retrofit from its provider and asks PlaylistsModule.providePlaylistsService for the
 * service built on it. Nothing is resolved in the constructor, and each get() reads the provider
 * again. The static providePlaylistsService takes the same path for a caller that already has a
 * Retrofit. Like get(), it throws NullPointerException if the module returns null.
 */
package com.pelreto.core.modules;

import com.pelreto.core.api.playlists.PlaylistsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the core PlaylistsService from the Retrofit it is given.
 */
public final class PlaylistsModule_ProvidePlaylistsServiceFactory implements Factory<PlaylistsService> {
  private final Provider<Retrofit> retrofitProvider;

  public PlaylistsModule_ProvidePlaylistsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaylistsService get() {
    return providePlaylistsService(retrofitProvider.get());
  }

  public static PlaylistsModule_ProvidePlaylistsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PlaylistsModule_ProvidePlaylistsServiceFactory(retrofitProvider);
  }

  public static PlaylistsService providePlaylistsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PlaylistsModule.INSTANCE.providePlaylistsService(retrofit));
  }
}
