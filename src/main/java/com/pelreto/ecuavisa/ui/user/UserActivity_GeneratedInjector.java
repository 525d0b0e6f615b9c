/*
 * Declares one method that injects dependencies into a given UserActivity instance.
 */
package com.pelreto.ecuavisa.ui.user;

public interface UserActivity_GeneratedInjector {
  void injectUserActivity(UserActivity userActivity);
}
