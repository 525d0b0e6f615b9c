/*
 * Builds SignInViewModel objects for Dagger from two providers. Each get() call asks both
 * providers for a SavedStateHandle and a UserRepository and passes them to newInstance, which runs
 * the constructor. create only wraps the providers, and newInstance can be called directly with
 * ready values.
 */
package com.pelreto.ecuavisa.ui.user.auth.signin.vm;

import androidx.lifecycle.SavedStateHandle;

import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> repositoryProvider;

  public SignInViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    // The providers are queried on every call, so a scoped provider hands back its shared object
    // while an unscoped one yields a new one each time.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    return new SignInViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static SignInViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository repository) {
    return new SignInViewModel(savedStateHandle, repository);
  }
}
