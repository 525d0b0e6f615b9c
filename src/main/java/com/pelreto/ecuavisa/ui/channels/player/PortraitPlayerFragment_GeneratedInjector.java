/*
 * Interface whose one method takes a PortraitPlayerFragment to inject into.
 */
package com.pelreto.ecuavisa.ui.channels.player;

public interface PortraitPlayerFragment_GeneratedInjector {
  void injectPortraitPlayerFragment(PortraitPlayerFragment portraitPlayerFragment);
}
