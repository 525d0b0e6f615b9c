package com.pelreto.ecuavisa.playback.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasePlayerViewModel_HiltModules {
  private BasePlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the one KeyModule adds to the set, since Hilt looks up view models
     * by this fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.playback.base.BasePlayerViewModel")
    public abstract ViewModel binds(BasePlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same key in the set of view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelreto.ecuavisa.playback.base.BasePlayerViewModel";
    }
  }
}
