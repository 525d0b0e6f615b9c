/*
 * Supplies a UserService that needs no inputs, so all callers share one factory object through a
 * lazily built holder.
 */
package com.pelreto.ecuavisa.modules.user;

import com.pelreto.ecuavisa.api.network.user.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserServiceFactory implements Factory<UserService> {
  @Override
  public UserService get() {
    return provideUserService();
  }

  public static UserModule_ProvideUserServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserService provideUserService() {
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideUserService());
  }

  /**
   * The JVM initializes this nested class on first use, which makes the single instance lazy and
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final UserModule_ProvideUserServiceFactory INSTANCE = new UserModule_ProvideUserServiceFactory();
  }
}
