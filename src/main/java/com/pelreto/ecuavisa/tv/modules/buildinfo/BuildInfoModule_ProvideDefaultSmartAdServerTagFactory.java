/*
 * Dagger factory with no inputs that supplies a SmartAdServerTag from BuildInfoModule through a
 * lazily created shared instance.
 */
package com.pelreto.ecuavisa.tv.modules.buildinfo;

import com.pelreto.core.SmartAdServerTag;

import dagger.internal.Factory;

public final class BuildInfoModule_ProvideDefaultSmartAdServerTagFactory implements Factory<SmartAdServerTag> {
  @Override
  public SmartAdServerTag get() {
    return provideDefaultSmartAdServerTag();
  }

  public static BuildInfoModule_ProvideDefaultSmartAdServerTagFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartAdServerTag provideDefaultSmartAdServerTag() {
    // Unlike the String factories here, this passes the module's value through without a null
    // check.
    return BuildInfoModule.INSTANCE.provideDefaultSmartAdServerTag();
  }

  /**
   * Loaded only when create() runs, giving one factory per class loader.
   */
  private static final class InstanceHolder {
    private static final BuildInfoModule_ProvideDefaultSmartAdServerTagFactory INSTANCE = new BuildInfoModule_ProvideDefaultSmartAdServerTagFactory();
  }
}
