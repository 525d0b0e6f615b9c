/*
 * injectMembers takes one RudoMediaManager from its provider and writes it through the static
 * injectMediaManager. The static form lets other injectors set the field without an instance of
 * this class.
 */
package com.pelreto.ui.player;

import com.pelreto.ui.managers.RudoMediaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the library PortraitPlayerFragment's own media manager. Its base members go through
 * BasePlayerFragment_MembersInjector.
 */
public final class PortraitPlayerFragment_MembersInjector implements MembersInjector<PortraitPlayerFragment> {
  private final Provider<RudoMediaManager> mediaManagerProvider;

  public PortraitPlayerFragment_MembersInjector(Provider<RudoMediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<PortraitPlayerFragment> create(
      Provider<RudoMediaManager> mediaManagerProvider) {
    return new PortraitPlayerFragment_MembersInjector(mediaManagerProvider);
  }

  @Override
  public void injectMembers(PortraitPlayerFragment instance) {
    // The provider is read per call, not cached in this injector.
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  public static void injectMediaManager(PortraitPlayerFragment instance,
      RudoMediaManager mediaManager) {
    // Direct write to a lateinit field, so reading mediaManager before injection throws.
    instance.mediaManager = mediaManager;
  }
}
