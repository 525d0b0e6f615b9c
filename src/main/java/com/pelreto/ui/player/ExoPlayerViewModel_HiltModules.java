package com.pelreto.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelreto.ui.player.ExoPlayerViewModel")
    public abstract ViewModel binds(ExoPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelreto.ui.player.ExoPlayerViewModel";
    }
  }
}
