/*
 * Supplies PlaylistsRepository objects that need both an Android Context and a PlaylistsService.
 * The two providers are stored when the factory is made. Each get call asks both for a value,
 * context first, and newInstance passes them to the repository constructor, so every call yields a
 * new repository.
 */
package com.pelreto.ecuavisa.api.network.playlists;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistsRepository_Factory implements Factory<PlaylistsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaylistsService> serviceProvider;

  public PlaylistsRepository_Factory(Provider<Context> contextProvider,
      Provider<PlaylistsService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PlaylistsRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static PlaylistsRepository_Factory create(Provider<Context> contextProvider,
      Provider<PlaylistsService> serviceProvider) {
    return new PlaylistsRepository_Factory(contextProvider, serviceProvider);
  }

  public static PlaylistsRepository newInstance(Context context, PlaylistsService service) {
    return new PlaylistsRepository(context, service);
  }
}
