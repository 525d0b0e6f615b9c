package com.pelreto.ui.player;

/**
 * Implemented by ActivityC. Calling it fills the library PlaybackActivity's injected fields.
 */
public interface PlaybackActivity_GeneratedInjector {
  void injectPlaybackActivity(PlaybackActivity playbackActivity);
}
