package com.pelreto.ecuavisa.playback.exo;

import com.pelreto.ecuavisa.playback.base.BasePlayerFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ExoPlayerFragment. BasePlayerFragment's base owns the component and the context; this one
 * only swaps in ExoPlayerFragment's own injector, which also sets the BasePlayerFragment fields.
 */
public abstract class Hilt_ExoPlayerFragment extends BasePlayerFragment {
  private boolean injected = false;

  Hilt_ExoPlayerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExoPlayerFragment_GeneratedInjector) this.generatedComponent()).injectExoPlayerFragment(UnsafeCasts.<ExoPlayerFragment>unsafeCast(this));
    }
  }
}
