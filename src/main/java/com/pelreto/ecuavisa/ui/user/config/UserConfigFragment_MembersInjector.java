/*
 * Fills the repository field of a UserConfigFragment. injectMembers gets a UserRepository from the
 * provider and hands it to injectRepository, which assigns the field directly. Because of that
 * direct assignment, the field must not be private.
 */
package com.pelreto.ecuavisa.ui.user.config;

import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserConfigFragment_MembersInjector implements MembersInjector<UserConfigFragment> {
  private final Provider<UserRepository> repositoryProvider;

  public UserConfigFragment_MembersInjector(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserConfigFragment> create(
      Provider<UserRepository> repositoryProvider) {
    return new UserConfigFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserConfigFragment instance) {
    // A new call to the provider on each injection; whether the repository is shared depends on
    // how UserRepository is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so the repository can be set from outside this class; any earlier value is
   * overwritten.
   */
  public static void injectRepository(UserConfigFragment instance,
      UserRepository repository) {
    instance.repository = repository;
  }
}
