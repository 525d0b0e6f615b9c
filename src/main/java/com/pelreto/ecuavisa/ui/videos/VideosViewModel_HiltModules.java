package com.pelreto.ecuavisa.ui.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the ViewModel's full class name, matching KeyModule below, or lookup
     * by name finds no binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.videos.VideosViewModel")
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.videos.VideosViewModel";
    }
  }
}
