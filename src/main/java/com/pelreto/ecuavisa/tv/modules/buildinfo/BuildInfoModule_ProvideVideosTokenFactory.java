/*
 * Dagger factory with no inputs that supplies a String from BuildInfoModule, shared as one lazily
 * created instance.
 */
package com.pelreto.ecuavisa.tv.modules.buildinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildInfoModule_ProvideVideosTokenFactory implements Factory<String> {
  @Override
  public String get() {
    return provideVideosToken();
  }

  public static BuildInfoModule_ProvideVideosTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideVideosToken() {
    // The module's value is checked and a null throws instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(BuildInfoModule.INSTANCE.provideVideosToken());
  }

  /**
   * Class-initialization rules make INSTANCE built once, on first create().
   */
  private static final class InstanceHolder {
    private static final BuildInfoModule_ProvideVideosTokenFactory INSTANCE = new BuildInfoModule_ProvideVideosTokenFactory();
  }
}
