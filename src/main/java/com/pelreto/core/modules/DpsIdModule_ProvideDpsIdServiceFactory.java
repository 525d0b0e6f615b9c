/*
 * Each get() returns what DpsIdModule.provideDpsIdService gives and throws NullPointerException if
 * that is null. create() always hands back the one factory held in InstanceHolder.
 */
package com.pelreto.core.modules;

import com.pelreto.core.api.dpsid.DpsIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared instance serves every caller.
 */
public final class DpsIdModule_ProvideDpsIdServiceFactory implements Factory<DpsIdService> {
  @Override
  public DpsIdService get() {
    return provideDpsIdService();
  }

  public static DpsIdModule_ProvideDpsIdServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DpsIdService provideDpsIdService() {
    return Preconditions.checkNotNullFromProvides(DpsIdModule.INSTANCE.provideDpsIdService());
  }

  /**
   * The JVM builds this instance when create() first touches the holder class.
   */
  private static final class InstanceHolder {
    private static final DpsIdModule_ProvideDpsIdServiceFactory INSTANCE = new DpsIdModule_ProvideDpsIdServiceFactory();
  }
}
