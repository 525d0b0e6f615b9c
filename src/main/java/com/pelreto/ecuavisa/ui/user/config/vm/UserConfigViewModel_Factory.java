/*
 * Builds UserConfigViewModel objects for Dagger. The factory keeps providers for a
 * SavedStateHandle and a UserRepository. Each get() call fetches one value from each provider and
 * passes both to newInstance, which invokes the constructor. create is a static shortcut that
 * wraps the two providers.
 */
package com.pelreto.ecuavisa.ui.user.config.vm;

import androidx.lifecycle.SavedStateHandle;

import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigViewModel_Factory implements Factory<UserConfigViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserRepository> repositoryProvider;

  public UserConfigViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserConfigViewModel get() {
    // Values are fetched at call time rather than at construction, so the factory itself holds no
    // view-model state.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static UserConfigViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserRepository> repositoryProvider) {
    return new UserConfigViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  public static UserConfigViewModel newInstance(SavedStateHandle savedStateHandle,
      UserRepository repository) {
    // Lets a caller supply an already-resolved handle and repository, skipping the providers.
    return new UserConfigViewModel(savedStateHandle, repository);
  }
}
