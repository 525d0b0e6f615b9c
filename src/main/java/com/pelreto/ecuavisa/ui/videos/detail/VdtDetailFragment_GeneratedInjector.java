/*
 * Declares the hook a component calls to fill a VdtDetailFragment's injected fields.
 */
package com.pelreto.ecuavisa.ui.videos.detail;

public interface VdtDetailFragment_GeneratedInjector {
  void injectVdtDetailFragment(VdtDetailFragment vdtDetailFragment);
}
