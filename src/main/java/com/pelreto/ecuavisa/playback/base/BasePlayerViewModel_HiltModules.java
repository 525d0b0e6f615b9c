/*
 * Registers BasePlayerViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into a map keyed by its class name within the view-model component, and KeyModule adds the same
 * name to a key set at activity-retained scope. The two strings must match exactly, or the view
 * model cannot be found by its key.
 */
package com.pelreto.ecuavisa.playback.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasePlayerViewModel_HiltModules {
  /**
   * Private constructor: this class only groups the two modules and is never instantiated.
   */
  private BasePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.playback.base.BasePlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BasePlayerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelreto.ecuavisa.playback.base.BasePlayerViewModel";
    }
  }
}
