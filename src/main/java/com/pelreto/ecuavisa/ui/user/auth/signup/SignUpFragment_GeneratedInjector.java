/*
 * Declares the one hook through which Hilt injects dependencies into a SignUpFragment.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
