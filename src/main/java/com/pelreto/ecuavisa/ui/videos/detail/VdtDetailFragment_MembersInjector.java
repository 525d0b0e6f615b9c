/*
 * Supplies a VdtDetailFragment with a HeaderAdapter and an EpisodesAdapter. The constructor only
 * stores the two providers, and nothing is created until injectMembers runs. That method takes one
 * instance from each provider and hands it to a static setter that writes the matching field.
 */
package com.pelreto.ecuavisa.ui.videos.detail;

import com.pelreto.ecuavisa.ui.videos.detail.adapter.EpisodesAdapter;
import com.pelreto.ecuavisa.ui.videos.detail.adapter.HeaderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VdtDetailFragment_MembersInjector implements MembersInjector<VdtDetailFragment> {
  /**
   * Both providers are queried only inside injectMembers, never in the constructor or in create.
   */
  private final Provider<HeaderAdapter> headerAdapterProvider;

  private final Provider<EpisodesAdapter> episodesAdapterProvider;

  public VdtDetailFragment_MembersInjector(Provider<HeaderAdapter> headerAdapterProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider) {
    this.headerAdapterProvider = headerAdapterProvider;
    this.episodesAdapterProvider = episodesAdapterProvider;
  }

  public static MembersInjector<VdtDetailFragment> create(
      Provider<HeaderAdapter> headerAdapterProvider,
      Provider<EpisodesAdapter> episodesAdapterProvider) {
    return new VdtDetailFragment_MembersInjector(headerAdapterProvider, episodesAdapterProvider);
  }

  @Override
  public void injectMembers(VdtDetailFragment instance) {
    // Sets the header adapter first, then the episodes adapter. If these providers are the adapter
    // factories below, each injection gets newly constructed adapters.
    injectHeaderAdapter(instance, headerAdapterProvider.get());
    injectEpisodesAdapter(instance, episodesAdapterProvider.get());
  }

  /**
   * The static setters can also be called alone to set a single adapter without going through the
   * providers.
   */
  public static void injectHeaderAdapter(VdtDetailFragment instance, HeaderAdapter headerAdapter) {
    instance.headerAdapter = headerAdapter;
  }

  /**
   * This is a direct field write, like injectHeaderAdapter, so the field must be visible within
   * this package.
   */
  public static void injectEpisodesAdapter(VdtDetailFragment instance,
      EpisodesAdapter episodesAdapter) {
    instance.episodesAdapter = episodesAdapter;
  }
}
