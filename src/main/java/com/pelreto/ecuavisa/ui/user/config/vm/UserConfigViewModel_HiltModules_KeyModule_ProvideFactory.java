/*
 * Wraps the UserConfigViewModel key string in a Dagger Factory. get() delegates to provide(),
 * which calls KeyModule.provide(). create() returns one shared stateless instance.
 */
package com.pelreto.ecuavisa.ui.user.config.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method ever returned null, checkNotNullFromProvides would throw instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(UserConfigViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() first uses it.
   */
  private static final class InstanceHolder {
    private static final UserConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
