/*
 * injectMembers reads one RudoMediaManager from its provider and passes it to the static
 * injectMediaManager. Other code can also call that method directly with a manager it already
 * holds.
 */
package com.pelreto.ui.player;

import com.pelreto.ui.managers.RudoMediaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the library PlaybackActivity's media manager. The field must stay non-private for the direct
 * assignment to compile.
 */
public final class PlaybackActivity_MembersInjector implements MembersInjector<PlaybackActivity> {
  private final Provider<RudoMediaManager> mediaManagerProvider;

  public PlaybackActivity_MembersInjector(Provider<RudoMediaManager> mediaManagerProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
  }

  public static MembersInjector<PlaybackActivity> create(
      Provider<RudoMediaManager> mediaManagerProvider) {
    return new PlaybackActivity_MembersInjector(mediaManagerProvider);
  }

  @Override
  public void injectMembers(PlaybackActivity instance) {
    // The provider is read on every call rather than once in the constructor.
    injectMediaManager(instance, mediaManagerProvider.get());
  }

  public static void injectMediaManager(PlaybackActivity instance, RudoMediaManager mediaManager) {
    // Plain field write; because the field is lateinit, reading it before this runs throws.
    instance.mediaManager = mediaManager;
  }
}
