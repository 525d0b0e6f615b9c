/*
 * Declares the single method through which a WelcomeVideoActivity receives its injected members.
 */
package com.pelreto.ecuavisa;

public interface WelcomeVideoActivity_GeneratedInjector {
  void injectWelcomeVideoActivity(WelcomeVideoActivity welcomeVideoActivity);
}
