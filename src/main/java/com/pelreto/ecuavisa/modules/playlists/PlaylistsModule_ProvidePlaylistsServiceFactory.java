/*
 * Creates the PlaylistsService directly from an OkHttpClient, with no Retrofit binding in between.
 * get() takes the client from interceptorProvider and passes it to
 * PlaylistsModule.providePlaylistsService.
 */
package com.pelreto.ecuavisa.modules.playlists;

import com.pelreto.ecuavisa.api.network.playlists.PlaylistsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlaylistsModule_ProvidePlaylistsServiceFactory implements Factory<PlaylistsService> {
  /**
   * Supplies the OkHttpClient that each get() passes unchanged to the module.
   */
  private final Provider<OkHttpClient> interceptorProvider;

  public PlaylistsModule_ProvidePlaylistsServiceFactory(
      Provider<OkHttpClient> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public PlaylistsService get() {
    return providePlaylistsService(interceptorProvider.get());
  }

  public static PlaylistsModule_ProvidePlaylistsServiceFactory create(
      Provider<OkHttpClient> interceptorProvider) {
    return new PlaylistsModule_ProvidePlaylistsServiceFactory(interceptorProvider);
  }

  public static PlaylistsService providePlaylistsService(OkHttpClient interceptor) {
    // A null service from the module causes NullPointerException, so get() never hands null to a
    // consumer such as the playlists repository factory.
    return Preconditions.checkNotNullFromProvides(PlaylistsModule.INSTANCE.providePlaylistsService(interceptor));
  }
}
