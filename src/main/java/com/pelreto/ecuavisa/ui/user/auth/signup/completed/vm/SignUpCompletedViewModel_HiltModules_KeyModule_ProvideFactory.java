/*
 * Exposes the SignUpCompletedViewModel key string as a Dagger Factory. get() and provide() both
 * delegate to KeyModule.provide(). create() returns one shared instance, which works because the
 * factory holds no state.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key fails
    // here at once.
    return Preconditions.checkNotNullFromProvides(SignUpCompletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, and JVM class
   * initialisation makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final SignUpCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
