/*
 * Declares the injection method that ActivityC implements for MainActivity.
 */
package com.pelreto.ecuavisa;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
