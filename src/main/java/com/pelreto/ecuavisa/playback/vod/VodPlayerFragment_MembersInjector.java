/*
 * Fills a VodPlayerFragment's fields through Dagger's MembersInjector contract: injectMembers
 * takes one value from each of its two providers and writes both into the fragment. create and the
 * constructor only store the providers, so nothing is resolved until injectMembers runs.
 */
package com.pelreto.ecuavisa.playback.vod;

import com.pelreto.core.api.dpsid.DpsIdRepository;
import com.pelreto.ecuavisa.api.network.videos.VmapService;
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodPlayerFragment_MembersInjector implements MembersInjector<VodPlayerFragment> {
  private final Provider<DpsIdRepository> repositoryDpsIdProvider;

  private final Provider<VmapService> vmapServiceProvider;

  public VodPlayerFragment_MembersInjector(Provider<DpsIdRepository> repositoryDpsIdProvider,
      Provider<VmapService> vmapServiceProvider) {
    this.repositoryDpsIdProvider = repositoryDpsIdProvider;
    this.vmapServiceProvider = vmapServiceProvider;
  }

  public static MembersInjector<VodPlayerFragment> create(
      Provider<DpsIdRepository> repositoryDpsIdProvider,
      Provider<VmapService> vmapServiceProvider) {
    return new VodPlayerFragment_MembersInjector(repositoryDpsIdProvider, vmapServiceProvider);
  }

  @Override
  public void injectMembers(VodPlayerFragment instance) {
    // The inherited field is set through the base fragment's injector before the fragment's own
    // field; each get() asks the provider anew, so scoping decides whether instances repeat.
    BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, repositoryDpsIdProvider.get());
    injectVmapService(instance, vmapServiceProvider.get());
  }

  /**
   * Static so a caller can assign the field without a provider; the field must be visible within
   * this package.
   */
  public static void injectVmapService(VodPlayerFragment instance, VmapService vmapService) {
    instance.vmapService = vmapService;
  }
}
