package com.pelreto.ecuavisa.ui.channels.player;

import com.pelreto.ecuavisa.playback.base.BasePlayerFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of PortraitPlayerFragment. BasePlayerFragment's base owns the component and the context;
 * this one only swaps in PortraitPlayerFragment's own injector, which also sets the
 * BasePlayerFragment fields.
 */
public abstract class Hilt_PortraitPlayerFragment extends BasePlayerFragment {
  private boolean injected = false;

  Hilt_PortraitPlayerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PortraitPlayerFragment_GeneratedInjector) this.generatedComponent()).injectPortraitPlayerFragment(UnsafeCasts.<PortraitPlayerFragment>unsafeCast(this));
    }
  }
}
