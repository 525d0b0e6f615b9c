/*
 * Registers VoteViewModel with Hilt's view-model lookup through two Dagger modules that both use
 * the class's fully qualified name as the key. BindsModule is installed in the ViewModel component
 * and adds the VoteViewModel binding, typed as ViewModel, to a map under that string. KeyModule is
 * installed in the activity-retained component and adds the same string to a key set.
 */
package com.pelreto.ecuavisa.ui.voting.vote.vm;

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

public final class VoteViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated, so it only groups the two
   * nested modules.
   */
  private VoteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VoteViewModel vm);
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
      return "com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel";
    }
  }
}
