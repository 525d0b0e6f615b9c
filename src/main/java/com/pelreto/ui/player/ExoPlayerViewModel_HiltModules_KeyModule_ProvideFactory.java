/*
 * Gives Dagger the ExoPlayerViewModel key string; get and the static provide both return
 * KeyModule.provide, throwing on null.
 */
package com.pelreto.ui.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ExoPlayerViewModel key string from KeyModule.
 */
public final class ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExoPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared instance until create first runs, relying on class
   * initialization instead of a lock.
   */
  private static final class InstanceHolder {
    private static final ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
