/*
 * Builds a UserRepository from an Android Context and a UserService: get() asks the two providers
 * for values, context first, and passes them to the module's shared INSTANCE, which must not
 * return null. create() wires the two providers in.
 */
package com.pelreto.ecuavisa.modules.user;

import android.content.Context;

import com.pelreto.ecuavisa.api.network.user.UserRepository;
import com.pelreto.ecuavisa.api.network.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> serviceProvider;

  public UserModule_ProvideUserRepositoryFactory(Provider<Context> contextProvider,
      Provider<UserService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRepository get() {
    // Each call reads both providers again; whether they hand back the same objects depends on how
    // they are bound, not on this class.
    return provideUserRepository(contextProvider.get(), serviceProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(Provider<Context> contextProvider,
      Provider<UserService> serviceProvider) {
    return new UserModule_ProvideUserRepositoryFactory(contextProvider, serviceProvider);
  }

  public static UserRepository provideUserRepository(Context context, UserService service) {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserRepository(context, service));
  }
}
