/*
 * Creates SignUpCompletedViewModel objects from a single UserRepository provider. get() asks the
 * provider for a repository on each call and passes it to newInstance, which runs the constructor.
 * No SavedStateHandle is involved here.
 */
package com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm;

import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpCompletedViewModel_Factory implements Factory<SignUpCompletedViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public SignUpCompletedViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpCompletedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SignUpCompletedViewModel_Factory create(
      Provider<UserRepository> repositoryProvider) {
    return new SignUpCompletedViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static SignUpCompletedViewModel newInstance(UserRepository repository) {
    return new SignUpCompletedViewModel(repository);
  }
}
