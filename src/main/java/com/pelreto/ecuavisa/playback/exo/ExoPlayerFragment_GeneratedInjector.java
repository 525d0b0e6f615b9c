/*
 * Interface whose one method takes an ExoPlayerFragment to inject into.
 */
package com.pelreto.ecuavisa.playback.exo;

public interface ExoPlayerFragment_GeneratedInjector {
  void injectExoPlayerFragment(ExoPlayerFragment exoPlayerFragment);
}
