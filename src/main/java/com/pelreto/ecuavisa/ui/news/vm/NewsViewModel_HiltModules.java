package com.pelreto.ecuavisa.ui.news.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers NewsViewModel under its fully qualified name in both a map and a set.
 */
public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns exactly, or the two bindings no longer pair
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.news.vm.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return the same name as the BindsModule key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.news.vm.NewsViewModel";
    }
  }
}
