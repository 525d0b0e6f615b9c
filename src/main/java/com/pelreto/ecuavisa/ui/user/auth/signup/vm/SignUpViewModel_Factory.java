/*
 * Produces SignUpViewModel objects for Dagger. Two providers are stored, one for the
 * SavedStateHandle and one for the UserRepository. Each get() pulls a value from both and forwards
 * them to newInstance, which runs the constructor. create builds the factory from the providers.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.vm;

import androidx.lifecycle.SavedStateHandle;

import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> repositoryProvider;

  public SignUpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Both providers are asked on every call, so each returned view model gets whatever instance
    // each provider hands out at that moment.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    return new SignUpViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static SignUpViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository repository) {
    // The arguments are passed through unchanged, in the order the constructor expects.
    return new SignUpViewModel(savedStateHandle, repository);
  }
}
