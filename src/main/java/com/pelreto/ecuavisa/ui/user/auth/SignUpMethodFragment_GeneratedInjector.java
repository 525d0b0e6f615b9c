/*
 * Declares one method that injects dependencies into a given SignUpMethodFragment instance.
 */
package com.pelreto.ecuavisa.ui.user.auth;

public interface SignUpMethodFragment_GeneratedInjector {
  void injectSignUpMethodFragment(SignUpMethodFragment signUpMethodFragment);
}
