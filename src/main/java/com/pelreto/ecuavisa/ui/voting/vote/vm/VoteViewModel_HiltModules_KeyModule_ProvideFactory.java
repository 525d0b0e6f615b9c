/*
 * Supplies the VoteViewModel key string to Dagger as a Factory. Both get and the static provide
 * delegate to KeyModule.provide and reject a null result through checkNotNullFromProvides. The
 * create method returns one shared instance, built lazily the first time the nested holder class
 * is loaded.
 */
package com.pelreto.ecuavisa.ui.voting.vote.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
