/*
 * Declares one method that injects dependencies into a given SignInFragment instance.
 */
package com.pelreto.ecuavisa.ui.user.auth.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
