/*
 * Builds a PlaylistsRepository from an Android Context and a PlaylistsService. get() resolves the
 * context Provider first, then the service Provider, and passes both to
 * PlaylistsModule.providePlaylistsRepository. A null return becomes a NullPointerException. Unlike
 * the no-argument factories that share one instance, create() wraps the two Providers in a new
 * factory on every call.
 */
package com.pelreto.ecuavisa.modules.playlists;

import android.content.Context;

import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository;
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistsModule_ProvidePlaylistsRepositoryFactory implements Factory<PlaylistsRepository> {
  /**
   * Supplies the Android Context handed to the repository. Which Context it yields is set by the
   * Provider given to create().
   */
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistsService> serviceProvider;

  public PlaylistsModule_ProvidePlaylistsRepositoryFactory(Provider<Context> contextProvider,
      Provider<PlaylistsService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlaylistsRepository get() {
    return providePlaylistsRepository(contextProvider.get(), serviceProvider.get());
  }

  public static PlaylistsModule_ProvidePlaylistsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<PlaylistsService> serviceProvider) {
    return new PlaylistsModule_ProvidePlaylistsRepositoryFactory(contextProvider, serviceProvider);
  }

  public static PlaylistsRepository providePlaylistsRepository(Context context,
      PlaylistsService service) {
    // Context comes first and the service second, matching the module method's parameter order.
    return Preconditions.checkNotNullFromProvides(PlaylistsModule.INSTANCE.providePlaylistsRepository(context, service));
  }
}
