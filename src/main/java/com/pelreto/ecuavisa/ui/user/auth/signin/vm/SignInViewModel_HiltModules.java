package com.pelreto.ecuavisa.ui.user.auth.signin.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string must stay identical to the one KeyModule.provide() returns. Both name the
     * same view model, and a mismatch would leave the key set and the binding map out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel";
    }
  }
}
