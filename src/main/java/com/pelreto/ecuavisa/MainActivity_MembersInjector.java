/*
 * Fills MainActivity's four repository fields after the activity exists. The component calls
 * injectMembers, which takes one instance from each provider and assigns it through a static
 * setter. Those setters assign fields directly, so the target fields cannot be private.
 */
package com.pelreto.ecuavisa;

import com.pelreto.core.api.deeplink.DeepLinkRepository;
import com.pelreto.core.api.dpsid.DpsIdRepository;
import com.pelreto.ecuavisa.api.network.pushcenter.repository.PushCenterRepository;
import com.pelreto.ecuavisa.api.network.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are stored instead of instances, so nothing is resolved until injectMembers runs.
  private final Provider<UserRepository> repositoryUserProvider;

  private final Provider<DpsIdRepository> repositoryDpsIdProvider;

  private final Provider<DeepLinkRepository> repositoryDeepLinkProvider;

  private final Provider<PushCenterRepository> repositoryPushCenterProvider;

  public MainActivity_MembersInjector(Provider<UserRepository> repositoryUserProvider,
      Provider<DpsIdRepository> repositoryDpsIdProvider,
      Provider<DeepLinkRepository> repositoryDeepLinkProvider,
      Provider<PushCenterRepository> repositoryPushCenterProvider) {
    this.repositoryUserProvider = repositoryUserProvider;
    this.repositoryDpsIdProvider = repositoryDpsIdProvider;
    this.repositoryDeepLinkProvider = repositoryDeepLinkProvider;
    this.repositoryPushCenterProvider = repositoryPushCenterProvider;
  }

  // Static entry point used to wire the injector; it only wraps the four providers.
  public static MembersInjector<MainActivity> create(
      Provider<UserRepository> repositoryUserProvider,
      Provider<DpsIdRepository> repositoryDpsIdProvider,
      Provider<DeepLinkRepository> repositoryDeepLinkProvider,
      Provider<PushCenterRepository> repositoryPushCenterProvider) {
    return new MainActivity_MembersInjector(repositoryUserProvider, repositoryDpsIdProvider, repositoryDeepLinkProvider, repositoryPushCenterProvider);
  }

  // Fields are filled in the order user, DPS id, deep link, push center; each get() runs at that
  // moment. If one provider throws, the fields after it stay unset. Whether get() returns a shared
  // or a fresh object depends on the binding's scope.
  @Override
  public void injectMembers(MainActivity instance) {
    injectRepositoryUser(instance, repositoryUserProvider.get());
    injectRepositoryDpsId(instance, repositoryDpsIdProvider.get());
    injectRepositoryDeepLink(instance, repositoryDeepLinkProvider.get());
    injectRepositoryPushCenter(instance, repositoryPushCenterProvider.get());
  }

  // Each static setter can be called alone to set a single field without running the other
  // providers.
  public static void injectRepositoryUser(MainActivity instance,
      UserRepository repositoryUser) {
    instance.repositoryUser = repositoryUser;
  }

  public static void injectRepositoryDpsId(MainActivity instance,
      DpsIdRepository repositoryDpsId) {
    instance.repositoryDpsId = repositoryDpsId;
  }

  public static void injectRepositoryDeepLink(MainActivity instance,
      DeepLinkRepository repositoryDeepLink) {
    instance.repositoryDeepLink = repositoryDeepLink;
  }

  public static void injectRepositoryPushCenter(MainActivity instance,
      PushCenterRepository repositoryPushCenter) {
    instance.repositoryPushCenter = repositoryPushCenter;
  }
}
