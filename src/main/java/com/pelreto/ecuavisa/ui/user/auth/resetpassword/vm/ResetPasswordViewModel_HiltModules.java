/*
 * Registers ResetPasswordViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule, in ViewModelComponent, places the instance in the string-keyed ViewModel map.
 * KeyModule, in ActivityRetainedComponent, adds the same string to the key set. Both strings are
 * identical, which links the key-set entry to the map entry.
 */
package com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm;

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

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract binding has no body. It exposes the view model as a ViewModel keyed by its
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same key as the map entry above. Because it is static, no module instance is
     * needed.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel";
    }
  }
}
