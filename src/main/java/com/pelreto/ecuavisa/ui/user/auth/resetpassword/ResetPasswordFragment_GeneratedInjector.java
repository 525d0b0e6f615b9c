/*
 * Declares one method that injects dependencies into a given ResetPasswordFragment instance.
 */
package com.pelreto.ecuavisa.ui.user.auth.resetpassword;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
