package com.pelreto.ui.player;

/**
 * Implemented by FragmentC. Calling it fills the library PortraitPlayerFragment's injected fields,
 * its BasePlayerFragment ones included.
 */
public interface PortraitPlayerFragment_GeneratedInjector {
  void injectPortraitPlayerFragment(PortraitPlayerFragment portraitPlayerFragment);
}
