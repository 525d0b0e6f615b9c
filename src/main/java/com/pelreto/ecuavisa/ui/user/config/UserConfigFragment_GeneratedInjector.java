/*
 * Declares the one hook through which Hilt injects a UserConfigFragment.
 */
package com.pelreto.ecuavisa.ui.user.config;

public interface UserConfigFragment_GeneratedInjector {
  void injectUserConfigFragment(UserConfigFragment userConfigFragment);
}
