package com.pelreto.ecuavisa.ui.miniplayer;

import com.pelreto.ecuavisa.playback.base.BasePlayerFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MiniPlayerFragment. BasePlayerFragment's base owns the component and the context; this
 * one only swaps in MiniPlayerFragment's own injector, which also sets the BasePlayerFragment
 * fields.
 */
public abstract class Hilt_MiniPlayerFragment extends BasePlayerFragment {
  private boolean injected = false;

  Hilt_MiniPlayerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MiniPlayerFragment_GeneratedInjector) this.generatedComponent()).injectMiniPlayerFragment(UnsafeCasts.<MiniPlayerFragment>unsafeCast(this));
    }
  }
}
