package com.pelreto.ecuavisa.playback.vod;

import com.pelreto.ecuavisa.playback.base.BasePlayerFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of VodPlayerFragment. BasePlayerFragment's base owns the component and the context; this one
 * only swaps in VodPlayerFragment's own injector, which also sets the BasePlayerFragment fields.
 */
public abstract class Hilt_VodPlayerFragment extends BasePlayerFragment {
  private boolean injected = false;

  Hilt_VodPlayerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VodPlayerFragment_GeneratedInjector) this.generatedComponent()).injectVodPlayerFragment(UnsafeCasts.<VodPlayerFragment>unsafeCast(this));
    }
  }
}
