/*
 * Exposes the VdtDetailViewModel key string as a Factory. get delegates to provide, which calls
 * KeyModule.provide and rejects a null result through checkNotNullFromProvides. create returns one
 * shared instance.
 */
package com.pelreto.ecuavisa.ui.videos.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VdtDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VdtDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VdtDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when create first touches this holder class, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final VdtDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VdtDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
