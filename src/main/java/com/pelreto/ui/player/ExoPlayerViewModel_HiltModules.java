/*
 * Pairs two modules so Hilt's view-model factory can build ExoPlayerViewModel. One adds the class
 * name to a key set in the activity-retained component. The other maps that same name to the
 * injected instance inside the view-model component.
 */
package com.pelreto.ui.player;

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

/**
 * Registers ExoPlayerViewModel for HiltViewModelFactory. Both strings below are its fully qualified
 * name.
 */
public final class ExoPlayerViewModel_HiltModules {
  private ExoPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed: Dagger returns the constructor-injected ExoPlayerViewModel as the map
     * value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ui.player.ExoPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExoPlayerViewModel vm);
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
      return "com.pelreto.ui.player.ExoPlayerViewModel";
    }
  }
}
