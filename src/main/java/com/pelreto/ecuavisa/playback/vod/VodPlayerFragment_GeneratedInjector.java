/*
 * Interface whose one method takes a VodPlayerFragment to inject into.
 */
package com.pelreto.ecuavisa.playback.vod;

public interface VodPlayerFragment_GeneratedInjector {
  void injectVodPlayerFragment(VodPlayerFragment vodPlayerFragment);
}
