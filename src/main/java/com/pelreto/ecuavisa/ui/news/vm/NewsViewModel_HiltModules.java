/*
 * Registers NewsViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule, installed in ViewModelComponent, places the instance in the string-keyed ViewModel
 * map. KeyModule, installed in ActivityRetainedComponent, contributes the same string to the key
 * set. Both strings are identical.
 */
package com.pelreto.ecuavisa.ui.news.vm;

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

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding exposes NewsViewModel as a ViewModel map entry keyed by its class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.news.vm.NewsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same key as the map entry above. It is static, so no module instance is created.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.news.vm.NewsViewModel";
    }
  }
}
