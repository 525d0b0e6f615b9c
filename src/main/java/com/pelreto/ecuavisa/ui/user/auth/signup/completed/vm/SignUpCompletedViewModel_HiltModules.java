/*
 * Makes SignUpCompletedViewModel reachable through Hilt's view-model lookup. BindsModule places
 * the instance in a ViewModel map under its fully qualified class name. KeyModule contributes that
 * same name to the activity-retained key set. Renaming or moving the class means both string
 * literals must change together.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm;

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

public final class SignUpCompletedViewModel_HiltModules {
  private SignUpCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The injected SignUpCompletedViewModel is only upcast to ViewModel and is stored under this
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpCompletedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the key as a constant; the private constructor prevents instantiation, so Dagger
     * calls this static method directly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel";
    }
  }
}
