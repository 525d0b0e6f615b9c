/*
 * Declares the hook a component calls to fill a VideosFragment's injected fields.
 */
package com.pelreto.ecuavisa.ui.videos;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
