/*
 * Resolves a context, a PlaylistsService and a SmartAdServerTag from its three providers and
 * passes them, in that order, to PlaylistsModule.providePlaylistsRepository. The constructor only
 * stores the providers, and each get() calls all three again. create() builds a new factory on
 * each call, unlike the holder-backed factories. Only the module's result is checked for null; the
 * arguments, the tag included, go in as the providers return them.
 */
package com.pelreto.core.modules;

import android.content.Context;

import com.pelreto.core.SmartAdServerTag;
import com.pelreto.core.api.playlists.PlaylistsRepository;
import com.pelreto.core.api.playlists.PlaylistsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the core PlaylistsRepository. Parameter order matches the module method.
 */
public final class PlaylistsModule_ProvidePlaylistsRepositoryFactory implements Factory<PlaylistsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistsService> serviceProvider;

  private final Provider<SmartAdServerTag> defaultSmartAdServerTagProvider;

  public PlaylistsModule_ProvidePlaylistsRepositoryFactory(Provider<Context> contextProvider,
      Provider<PlaylistsService> serviceProvider,
      Provider<SmartAdServerTag> defaultSmartAdServerTagProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.defaultSmartAdServerTagProvider = defaultSmartAdServerTagProvider;
  }

  @Override
  public PlaylistsRepository get() {
    // Java evaluates the arguments left to right, so the context is resolved before the service
    // and the tag.
    return providePlaylistsRepository(contextProvider.get(), serviceProvider.get(), defaultSmartAdServerTagProvider.get());
  }

  public static PlaylistsModule_ProvidePlaylistsRepositoryFactory create(
      Provider<Context> contextProvider, Provider<PlaylistsService> serviceProvider,
      Provider<SmartAdServerTag> defaultSmartAdServerTagProvider) {
    return new PlaylistsModule_ProvidePlaylistsRepositoryFactory(contextProvider, serviceProvider, defaultSmartAdServerTagProvider);
  }

  public static PlaylistsRepository providePlaylistsRepository(Context context,
      PlaylistsService service, SmartAdServerTag defaultSmartAdServerTag) {
    return Preconditions.checkNotNullFromProvides(PlaylistsModule.INSTANCE.providePlaylistsRepository(context, service, defaultSmartAdServerTag));
  }
}
