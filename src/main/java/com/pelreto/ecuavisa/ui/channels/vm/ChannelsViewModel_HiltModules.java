/*
 * Hilt wiring that makes ChannelsViewModel obtainable by key. BindsModule, in ViewModelComponent,
 * puts the view model into a map keyed by its class-name string; KeyModule, in
 * ActivityRetainedComponent, adds that same string to a key set. The two strings must stay
 * identical or lookup by key fails.
 */
package com.pelreto.ecuavisa.ui.channels.vm;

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

public final class ChannelsViewModel_HiltModules {
  /**
   * Private constructors keep these holders from being instantiated.
   */
  private ChannelsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChannelsViewModel vm);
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
      // Must equal the StringKey above exactly.
      return "com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel";
    }
  }
}
