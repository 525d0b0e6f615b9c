/*
 * Supplies the key string from KeyModule.provide(); having no dependencies, create() returns one
 * shared factory, and each get() reads the string again behind a null check.
 */
package com.pelreto.ecuavisa.playback.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasePlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until its first use.
   */
  private static final class InstanceHolder {
    private static final BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
