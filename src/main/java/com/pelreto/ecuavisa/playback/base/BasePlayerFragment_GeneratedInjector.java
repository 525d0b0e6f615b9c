package com.pelreto.ecuavisa.playback.base;

/**
 * Entry point that injects dependencies into a BasePlayerFragment instance.
 */
public interface BasePlayerFragment_GeneratedInjector {
  void injectBasePlayerFragment(BasePlayerFragment basePlayerFragment);
}
