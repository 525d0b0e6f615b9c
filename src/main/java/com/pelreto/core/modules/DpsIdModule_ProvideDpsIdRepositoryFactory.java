/*
 * Resolves a context and a DpsIdService from its providers and passes both to
 * DpsIdModule.provideDpsIdRepository. Each get() asks both providers again, context first. The
 * static provideDpsIdRepository lets a caller that already holds a context and a service skip the
 * providers. Either way, a null return from the module throws NullPointerException.
 */
package com.pelreto.core.modules;

import android.content.Context;

import com.pelreto.core.api.dpsid.DpsIdRepository;
import com.pelreto.core.api.dpsid.DpsIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds DpsIdRepository from the application context and the DpsId service.
 */
public final class DpsIdModule_ProvideDpsIdRepositoryFactory implements Factory<DpsIdRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DpsIdService> serviceProvider;

  /**
   * The providers are only stored here, so nothing is resolved until get() runs.
   */
  public DpsIdModule_ProvideDpsIdRepositoryFactory(Provider<Context> contextProvider,
      Provider<DpsIdService> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DpsIdRepository get() {
    return provideDpsIdRepository(contextProvider.get(), serviceProvider.get());
  }

  public static DpsIdModule_ProvideDpsIdRepositoryFactory create(Provider<Context> contextProvider,
      Provider<DpsIdService> serviceProvider) {
    return new DpsIdModule_ProvideDpsIdRepositoryFactory(contextProvider, serviceProvider);
  }

  public static DpsIdRepository provideDpsIdRepository(Context context, DpsIdService service) {
    return Preconditions.checkNotNullFromProvides(DpsIdModule.INSTANCE.provideDpsIdRepository(context, service));
  }
}
