/*
 * Dagger factory that returns KeyModule's class-name string, shared as one instance that
 * InstanceHolder creates on first use.
 */
package com.pelreto.ui.player.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BasePlayerViewModel key string from KeyModule.
 */
public final class BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the provides method returns null, so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(BasePlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
