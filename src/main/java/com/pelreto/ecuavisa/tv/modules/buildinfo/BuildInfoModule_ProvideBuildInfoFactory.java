/*
 * Dagger factory that builds a BuildInfo from a Context: get() resolves the Context provider,
 * passes it to BuildInfoModule, and rejects a null result.
 */
package com.pelreto.ecuavisa.tv.modules.buildinfo;

import android.content.Context;

import com.pelreto.core.managers.BuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildInfoModule_ProvideBuildInfoFactory implements Factory<BuildInfo> {
  private final Provider<Context> contextProvider;

  public BuildInfoModule_ProvideBuildInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuildInfo get() {
    // The Context is fetched on each get(), so every call runs the module method again.
    return provideBuildInfo(contextProvider.get());
  }

  /**
   * Returns a new factory per call, unlike this package's no-input factories that share one
   * instance, since each captures its own provider.
   */
  public static BuildInfoModule_ProvideBuildInfoFactory create(Provider<Context> contextProvider) {
    return new BuildInfoModule_ProvideBuildInfoFactory(contextProvider);
  }

  public static BuildInfo provideBuildInfo(Context context) {
    return Preconditions.checkNotNullFromProvides(BuildInfoModule.INSTANCE.provideBuildInfo(context));
  }
}
