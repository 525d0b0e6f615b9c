package com.pelreto.ui.player.base;

/**
 * Implemented by FragmentC. Calling it fills the library BasePlayerFragment's injected fields.
 */
public interface BasePlayerFragment_GeneratedInjector {
  void injectBasePlayerFragment(BasePlayerFragment basePlayerFragment);
}
