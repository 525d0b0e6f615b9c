/*
 * Builds ResetPasswordViewModel instances from a SavedStateHandle provider and a UserRepository
 * provider. The constructor, or create, only stores both providers. Each get call asks each
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor, so every call returns a new view model.
 */
package com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm;

import androidx.lifecycle.SavedStateHandle;

import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> repositoryProvider;

  public ResetPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The arguments follow the constructor's order, saved state handle first and repository
    // second.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    return new ResetPasswordViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Lets callers build the view model directly when a handle and a repository are already
   * available.
   */
  public static ResetPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository repository) {
    return new ResetPasswordViewModel(savedStateHandle, repository);
  }
}
