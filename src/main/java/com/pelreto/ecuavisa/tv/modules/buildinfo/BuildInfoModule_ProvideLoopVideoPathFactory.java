/*
 * Dagger factory that turns a Context into a String path via BuildInfoModule, failing fast on a
 * null result.
 */
package com.pelreto.ecuavisa.tv.modules.buildinfo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildInfoModule_ProvideLoopVideoPathFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public BuildInfoModule_ProvideLoopVideoPathFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each get() pulls the Context and calls the module again; nothing is cached here.
    return provideLoopVideoPath(contextProvider.get());
  }

  /**
   * A fresh factory per call because the Context provider differs per binding.
   */
  public static BuildInfoModule_ProvideLoopVideoPathFactory create(Provider<Context> contextProvider) {
    return new BuildInfoModule_ProvideLoopVideoPathFactory(contextProvider);
  }

  public static String provideLoopVideoPath(Context context) {
    // Throws on null, so callers may rely on a non-null path.
    return Preconditions.checkNotNullFromProvides(BuildInfoModule.INSTANCE.provideLoopVideoPath(context));
  }
}
