/*
 * Declares the one hook through which Hilt injects a SignUpCompletedFragment.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.completed;

public interface SignUpCompletedFragment_GeneratedInjector {
  void injectSignUpCompletedFragment(SignUpCompletedFragment signUpCompletedFragment);
}
