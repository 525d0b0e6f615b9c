/*
 * Declares one method that injects dependencies into a given NewsFragment instance.
 */
package com.pelreto.ecuavisa.ui.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
