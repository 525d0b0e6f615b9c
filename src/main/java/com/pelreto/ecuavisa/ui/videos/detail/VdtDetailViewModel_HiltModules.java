/*
 * Registers VdtDetailViewModel for Hilt's view model lookup. BindsModule adds the instance to a
 * map in the view-model component, keyed by the fully qualified class name. KeyModule adds that
 * identical name to a key set installed in the activity-retained component.
 */
package com.pelreto.ecuavisa.ui.videos.detail;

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

public final class VdtDetailViewModel_HiltModules {
  private VdtDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string below must stay identical to the one KeyModule.provide returns, including
     * the detail package segment.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VdtDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this view model's name to the string key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel";
    }
  }
}
