/*
 * Registers VideosViewModel for Hilt's view model lookup in two parts. BindsModule puts the
 * instance into a map in the view-model component, keyed by the fully qualified class name.
 * KeyModule adds that same name to a key set in the activity-retained component.
 */
package com.pelreto.ecuavisa.ui.videos;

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

public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key below and the string returned by KeyModule are the same class name, so keep them
     * equal if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.videos.VideosViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to the key set; a duplicate name from another module would collapse
     * into the same set entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.videos.VideosViewModel";
    }
  }
}
