/*
 * Declares one method that injects dependencies into a given NewsDetailNativeFragment instance.
 */
package com.pelreto.ecuavisa.ui.news.detail.appnative;

public interface NewsDetailNativeFragment_GeneratedInjector {
  void injectNewsDetailNativeFragment(NewsDetailNativeFragment newsDetailNativeFragment);
}
