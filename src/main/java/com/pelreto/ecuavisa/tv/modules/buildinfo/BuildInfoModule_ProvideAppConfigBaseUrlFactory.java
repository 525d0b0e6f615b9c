/*
 * Dagger factory for a String with no inputs: get() and the static provide method both delegate to
 * BuildInfoModule.
 */
package com.pelreto.ecuavisa.tv.modules.buildinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildInfoModule_ProvideAppConfigBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAppConfigBaseUrl();
  }

  public static BuildInfoModule_ProvideAppConfigBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAppConfigBaseUrl() {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null URL.
    return Preconditions.checkNotNullFromProvides(BuildInfoModule.INSTANCE.provideAppConfigBaseUrl());
  }

  /**
   * The holder defers building the single shared factory until create() first loads it.
   */
  private static final class InstanceHolder {
    private static final BuildInfoModule_ProvideAppConfigBaseUrlFactory INSTANCE = new BuildInfoModule_ProvideAppConfigBaseUrlFactory();
  }
}
