/*
 * Wires SignUpViewModel into Hilt. BindsModule, in the ViewModel component, maps the class-name
 * string to the view model instance. KeyModule, in the activity-retained component, adds the same
 * string to the key set. The two literals are matched by value, so they must stay equal.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.vm;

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

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: the injected SignUpViewModel is exposed as ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A static provider with no inputs; its result is collected into the set marked by
     * HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel";
    }
  }
}
