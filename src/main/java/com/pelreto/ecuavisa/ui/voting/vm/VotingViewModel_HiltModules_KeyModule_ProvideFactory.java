/*
 * Wraps the VotingViewModel key string as a Factory. get delegates to provide, which calls
 * KeyModule.provide and passes the result through checkNotNullFromProvides, so a null result is
 * rejected. create returns one shared instance.
 */
package com.pelreto.ecuavisa.ui.voting.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VotingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VotingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VotingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single factory is built only when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final VotingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VotingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
