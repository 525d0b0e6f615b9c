/*
 * Supplies DeepLinkRepository for injection by calling DeepLinkModule, and create() returns the
 * one factory object kept in InstanceHolder. Each get() runs the module method again, and that
 * method builds a new repository, so this factory keeps no repository of its own. A null result
 * from the module would throw NullPointerException.
 */
package com.pelreto.core.modules;

import com.pelreto.core.api.deeplink.DeepLinkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared instance serves every caller.
 */
public final class DeepLinkModule_ProvideDeepLinkRepositoryFactory implements Factory<DeepLinkRepository> {
  @Override
  public DeepLinkRepository get() {
    return provideDeepLinkRepository();
  }

  public static DeepLinkModule_ProvideDeepLinkRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkRepository provideDeepLinkRepository() {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideDeepLinkRepository());
  }

  private static final class InstanceHolder {
    private static final DeepLinkModule_ProvideDeepLinkRepositoryFactory INSTANCE = new DeepLinkModule_ProvideDeepLinkRepositoryFactory();
  }
}
