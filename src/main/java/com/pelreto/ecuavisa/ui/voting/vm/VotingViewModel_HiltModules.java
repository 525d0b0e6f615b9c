package com.pelreto.ecuavisa.ui.voting.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VotingViewModel_HiltModules {
  private VotingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the ViewModel's full class name, matching KeyModule's string, so lookup
     * by name resolves to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel")
    public abstract ViewModel binds(VotingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel";
    }
  }
}
