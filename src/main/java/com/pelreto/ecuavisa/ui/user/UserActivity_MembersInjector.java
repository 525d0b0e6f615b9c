/*
 * Fills the repository field of a UserActivity from a UserRepository provider. The constructor, or
 * create, stores the provider. On each call, injectMembers takes a value from it and passes it to
 * the static setter, which can also be used directly.
 */
package com.pelreto.ecuavisa.ui.user;

import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserRepository> repositoryProvider;

  public UserActivity_MembersInjector(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<UserRepository> repositoryProvider) {
    return new UserActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    // The provider is asked at injection time, so each activity gets the value current at that
    // call.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(UserActivity instance, UserRepository repository) {
    // The field is assigned directly, so repository must not be private in UserActivity.
    instance.repository = repository;
  }
}
