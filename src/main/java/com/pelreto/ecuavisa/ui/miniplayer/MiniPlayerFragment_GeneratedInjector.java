/*
 * Declares one method that injects dependencies into a given MiniPlayerFragment instance.
 */
package com.pelreto.ecuavisa.ui.miniplayer;

public interface MiniPlayerFragment_GeneratedInjector {
  void injectMiniPlayerFragment(MiniPlayerFragment miniPlayerFragment);
}
