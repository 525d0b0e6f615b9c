/*
 * Adapts MediaModule's provider method to Dagger's Factory. get pulls the application context from
 * its provider and builds a new RudoMediaManager on every call, with no caching in this class.
 */
package com.pelreto.ui.modules;

import android.content.Context;

import com.pelreto.ui.managers.RudoMediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the RudoMediaManager from the application context.
 */
public final class MediaModule_ProvideRudoMediaManagerFactory implements Factory<RudoMediaManager> {
  private final Provider<Context> contextProvider;

  public MediaModule_ProvideRudoMediaManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RudoMediaManager get() {
    return provideRudoMediaManager(contextProvider.get());
  }

  public static MediaModule_ProvideRudoMediaManagerFactory create(
      Provider<Context> contextProvider) {
    return new MediaModule_ProvideRudoMediaManagerFactory(contextProvider);
  }

  /**
   * Static path that needs no Factory instance; a null from the module throws a
   * NullPointerException rather than being returned.
   */
  public static RudoMediaManager provideRudoMediaManager(Context context) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideRudoMediaManager(context));
  }
}
