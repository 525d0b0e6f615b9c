/*
 * Supplies the AppConfigService through Dagger's Factory interface by handing the work to the
 * AppConfigModule singleton; with no inputs, one shared factory object serves every caller of
 * create().
 */
package com.pelreto.ecuavisa.modules.appconfig;

import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_ProvideServiceFactory implements Factory<AppConfigService> {
  @Override
  public AppConfigService get() {
    return provideService();
  }

  public static AppConfigModule_ProvideServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigService provideService() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.provideService());
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder, and JVM class initialization keeps it to
     * one instance even when first calls overlap.
     */
    private static final AppConfigModule_ProvideServiceFactory INSTANCE = new AppConfigModule_ProvideServiceFactory();
  }
}
