/*
 * Declares the injection method that ActivityC implements for this package's PlaybackActivity.
 */
package com.pelreto.ecuavisa;

public interface PlaybackActivity_GeneratedInjector {
  void injectPlaybackActivity(PlaybackActivity playbackActivity);
}
