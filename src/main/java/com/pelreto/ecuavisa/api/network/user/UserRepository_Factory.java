/*
 * Supplies UserRepository objects that need an Android Context and a UserService. Both providers
 * are captured by the constructor or by create. get reads the context provider and then the
 * service provider, and hands both values to newInstance, which calls the repository constructor
 * with them and returns the new object.
 */
package com.pelreto.ecuavisa.api.network.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> serviceProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<UserService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(contextProvider.get(), serviceProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserService> serviceProvider) {
    return new UserRepository_Factory(contextProvider, serviceProvider);
  }

  public static UserRepository newInstance(Context context, UserService service) {
    return new UserRepository(context, service);
  }
}
