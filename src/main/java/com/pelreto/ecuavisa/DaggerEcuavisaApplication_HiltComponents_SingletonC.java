/*
 * Builds and wires the app's object graph for Hilt. A root component holds the app-wide services
 * and repositories, and child components for retained activity state, activities, fragments,
 * views, services and view models are created from it on demand. Each child keeps references to
 * its parents and reads shared objects through the root's cached providers, so a repository
 * injected anywhere is the same object for the life of the root. Lookups go through switching
 * providers that map an integer id to one construction expression and resolve dependencies only
 * when get() runs. The root must be built with an ApplicationContextModule before anything else
 * can be created.
 */
package com.pelreto.ecuavisa;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.pelreto.core.SmartAdServerTag;
import com.pelreto.core.api.deeplink.DeepLinkRepository;
import com.pelreto.core.api.dpsid.DpsIdRepository;
import com.pelreto.core.api.dpsid.DpsIdService;
import com.pelreto.core.managers.BuildInfo;
import com.pelreto.core.modules.AppConfigModule;
import com.pelreto.core.modules.DeepLinkModule;
import com.pelreto.core.modules.DeepLinkModule_ProvideDeepLinkRepositoryFactory;
import com.pelreto.core.modules.DpsIdModule;
import com.pelreto.core.modules.DpsIdModule_ProvideDpsIdRepositoryFactory;
import com.pelreto.core.modules.DpsIdModule_ProvideDpsIdServiceFactory;
import com.pelreto.core.modules.EpgModule;
import com.pelreto.core.modules.EpgModule_ProvideRetrofitAssetsFactory;
import com.pelreto.core.modules.PlaylistsModule;
import com.pelreto.core.modules.VideosModule;
import com.pelreto.ecuavisa.api.network.appconfig.AppConfigService;
import com.pelreto.ecuavisa.api.network.banners.BannersRepository;
import com.pelreto.ecuavisa.api.network.news.NewsDetailService;
import com.pelreto.ecuavisa.api.network.news.NewsRepository;
import com.pelreto.ecuavisa.api.network.news.NewsService;
import com.pelreto.ecuavisa.api.network.news.detail.NewsDetailRepository;
import com.pelreto.ecuavisa.api.network.pushcenter.PushCenterService;
import com.pelreto.ecuavisa.api.network.pushcenter.repository.PushCenterRepository;
import com.pelreto.ecuavisa.api.network.smartadserver.SmartAdServerRepository;
import com.pelreto.ecuavisa.api.network.user.UserRepository;
import com.pelreto.ecuavisa.api.network.user.UserService;
import com.pelreto.ecuavisa.api.network.videos.VideosRepository;
import com.pelreto.ecuavisa.api.network.videos.VideosService;
import com.pelreto.ecuavisa.api.network.videos.VmapService;
import com.pelreto.ecuavisa.api.network.voting.VotingRepository;
import com.pelreto.ecuavisa.api.network.voting.VotingService;
import com.pelreto.ecuavisa.modules.appconfig.AppConfigModule_ProvideServiceFactory;
import com.pelreto.ecuavisa.modules.banners.BannersModule;
import com.pelreto.ecuavisa.modules.banners.BannersModule_ProvideBannersRepositoryFactory;
import com.pelreto.ecuavisa.modules.news.NewsModule;
import com.pelreto.ecuavisa.modules.news.NewsModule_ProvideDetailRetrofitFactory;
import com.pelreto.ecuavisa.modules.news.NewsModule_ProvideNewsDetailRepositoryFactory;
import com.pelreto.ecuavisa.modules.news.NewsModule_ProvideNewsDetailServiceFactory;
import com.pelreto.ecuavisa.modules.news.NewsModule_ProvideNewsRepositoryFactory;
import com.pelreto.ecuavisa.modules.news.NewsModule_ProvideNewsServiceFactory;
import com.pelreto.ecuavisa.modules.news.NewsModule_ProvideRetrofitFactory;
import com.pelreto.ecuavisa.modules.playlists.PlaylistsModule_ProvidePlaylistsRepositoryFactory;
import com.pelreto.ecuavisa.modules.playlists.PlaylistsModule_ProvidePlaylistsServiceFactory;
import com.pelreto.ecuavisa.modules.pushcenter.PushCenterModule;
import com.pelreto.ecuavisa.modules.pushcenter.PushCenterModule_ProvidePushCenterRepositoryFactory;
import com.pelreto.ecuavisa.modules.pushcenter.PushCenterModule_ProvidePushCenterServiceFactory;
import com.pelreto.ecuavisa.modules.smartadserver.SmartAdServerModule;
import com.pelreto.ecuavisa.modules.user.UserModule;
import com.pelreto.ecuavisa.modules.user.UserModule_ProvideUserRepositoryFactory;
import com.pelreto.ecuavisa.modules.user.UserModule_ProvideUserServiceFactory;
import com.pelreto.ecuavisa.modules.videos.NetworkModule;
import com.pelreto.ecuavisa.modules.videos.NetworkModule_ProvideVmapRetrofitFactory;
import com.pelreto.ecuavisa.modules.videos.NetworkModule_ProvideVmapServiceFactory;
import com.pelreto.ecuavisa.modules.videos.VideosModule_ProvideRetrofitFactory;
import com.pelreto.ecuavisa.modules.videos.VideosModule_ProvideVideosRepositoryFactory;
import com.pelreto.ecuavisa.modules.videos.VideosModule_ProvideVideosServiceFactory;
import com.pelreto.ecuavisa.modules.vote.VoteModule;
import com.pelreto.ecuavisa.modules.vote.VoteModule_ProvideVoteRepositoryFactory;
import com.pelreto.ecuavisa.modules.vote.VoteModule_ProvideVoteServiceFactory;
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment;
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment_MembersInjector;
import com.pelreto.ecuavisa.playback.base.BasePlayerViewModel;
import com.pelreto.ecuavisa.playback.base.BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.playback.exo.ExoPlayerFragment;
import com.pelreto.ecuavisa.playback.vod.VodPlayerFragment;
import com.pelreto.ecuavisa.playback.vod.VodPlayerFragment_MembersInjector;
import com.pelreto.ecuavisa.tv.modules.buildinfo.BuildInfoModule;
import com.pelreto.ecuavisa.tv.modules.buildinfo.BuildInfoModule_ProvideBuildInfoFactory;
import com.pelreto.ecuavisa.tv.modules.buildinfo.BuildInfoModule_ProvideLoopVideoPathFactory;
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment;
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment_MembersInjector;
import com.pelreto.ecuavisa.ui.channels.player.PortraitPlayerFragment;
import com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel;
import com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.miniplayer.MiniPlayerFragment;
import com.pelreto.ecuavisa.ui.news.NewsFragment;
import com.pelreto.ecuavisa.ui.news.NewsFragment_MembersInjector;
import com.pelreto.ecuavisa.ui.news.detail.appnative.NewsDetailNativeFragment;
import com.pelreto.ecuavisa.ui.news.detail.appnative.vm.NewsDetailNativeViewModel;
import com.pelreto.ecuavisa.ui.news.detail.appnative.vm.NewsDetailNativeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.news.vm.NewsViewModel;
import com.pelreto.ecuavisa.ui.news.vm.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.user.UserActivity;
import com.pelreto.ecuavisa.ui.user.UserActivity_MembersInjector;
import com.pelreto.ecuavisa.ui.user.auth.SignUpMethodFragment;
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.ResetPasswordFragment;
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel;
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.user.auth.signin.SignInFragment;
import com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel;
import com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.user.auth.signup.SignUpFragment;
import com.pelreto.ecuavisa.ui.user.auth.signup.completed.SignUpCompletedFragment;
import com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel;
import com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel;
import com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.user.config.UserConfigFragment;
import com.pelreto.ecuavisa.ui.user.config.UserConfigFragment_MembersInjector;
import com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel;
import com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.videos.VideosFragment;
import com.pelreto.ecuavisa.ui.videos.VideosFragment_MembersInjector;
import com.pelreto.ecuavisa.ui.videos.VideosViewModel;
import com.pelreto.ecuavisa.ui.videos.VideosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailFragment;
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailFragment_MembersInjector;
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel;
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.videos.detail.adapter.EpisodesAdapter;
import com.pelreto.ecuavisa.ui.videos.detail.adapter.HeaderAdapter;
import com.pelreto.ecuavisa.ui.voting.VotingFragment;
import com.pelreto.ecuavisa.ui.voting.VotingFragment_MembersInjector;
import com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel;
import com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ecuavisa.ui.voting.vote.VoteFragment;
import com.pelreto.ecuavisa.ui.voting.vote.results.VotingResultsFragment;
import com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel;
import com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ui.managers.RudoMediaManager;
import com.pelreto.ui.managers.UserAgentManager;
import com.pelreto.ui.modules.MediaModule;
import com.pelreto.ui.modules.MediaModule_ProvideRudoMediaManagerFactory;
import com.pelreto.ui.modules.MediaModule_ProvideUserAgentManagerFactory;
import com.pelreto.ui.player.ExoPlayerViewModel;
import com.pelreto.ui.player.ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.pelreto.ui.player.PlaybackActivity_MembersInjector;
import com.pelreto.ui.player.PortraitPlayerFragment_MembersInjector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Outer holder for the builder entry point and the private component classes; nothing outside can
 * reach the component types except through builder() and the interfaces they implement.
 */
public final class DaggerEcuavisaApplication_HiltComponents_SingletonC {
  /**
   * Private so that the only way in is builder(); instances of the outer class are never needed.
   */
  private DaggerEcuavisaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no context module set, so build() fails until
   * applicationContextModule(...) has been called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A builder for the {@code Singleton} component.
   */
  public static final class Builder {
    /**
     * The only state the builder keeps. Every other setter null-checks its argument and then drops
     * it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * See {@link DpsIdModule}.
     */
    @Deprecated
    public Builder dpsIdModule(DpsIdModule dpsIdModule) {
      // Throws on null but stores nothing. The DPS id bindings are reached through static factory
      // calls in cases 2 and 3 of the root's switching provider, so an instance passed here is
      // never consulted.
      Preconditions.checkNotNull(dpsIdModule);
      return this;
    }

    /**
     * See {@link AppConfigModule}.
     */
    @Deprecated
    public Builder appConfigModule(AppConfigModule appConfigModule) {
      // Takes the core-package AppConfigModule; the overload below takes the app-package module of
      // the same simple name. Both only reject null.
      Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * See {@link PushCenterModule}.
     */
    @Deprecated
    public Builder pushCenterModule(PushCenterModule pushCenterModule) {
      // Discarded after the null check; the push-center service and repository come from the
      // module's static factories in cases 6 and 5.
      Preconditions.checkNotNull(pushCenterModule);
      return this;
    }

    /**
     * See {@link UserModule}.
     */
    @Deprecated
    public Builder userModule(UserModule userModule) {
      // Discarded; the user service and repository are built by cases 1 and 0 of the root's
      // switching provider.
      Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * See {@link com.pelreto.ecuavisa.modules.appconfig.AppConfigModule}.
     */
    @Deprecated
    public Builder appConfigModule(
        com.pelreto.ecuavisa.modules.appconfig.AppConfigModule appConfigModule) {
      // App-package AppConfigModule, whose service binding is case 14; the argument itself still
      // goes unused.
      Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * See {@link MediaModule}.
     */
    @Deprecated
    public Builder mediaModule(MediaModule mediaModule) {
      // Discarded; the media manager and user-agent manager come from cases 7 and 8, which call
      // the module's static factories.
      Preconditions.checkNotNull(mediaModule);
      return this;
    }

    /**
     * See {@link BuildInfoModule}.
     */
    @Deprecated
    public Builder buildInfoModule(BuildInfoModule buildInfoModule) {
      // Discarded; BuildInfoModule.INSTANCE is called directly for the default ad tag in case 18,
      // so a different instance passed here would have no effect.
      Preconditions.checkNotNull(buildInfoModule);
      return this;
    }

    /**
     * See {@link DeepLinkModule}.
     */
    @Deprecated
    public Builder deepLinkModule(DeepLinkModule deepLinkModule) {
      // Discarded; the deep-link repository comes from the static factory in case 4 and takes no
      // arguments.
      Preconditions.checkNotNull(deepLinkModule);
      return this;
    }

    /**
     * See {@link SmartAdServerModule}.
     */
    @Deprecated
    public Builder smartAdServerModule(SmartAdServerModule smartAdServerModule) {
      // Discarded; the fragment component builds SmartAdServerRepository with new and does not
      // call this module.
      Preconditions.checkNotNull(smartAdServerModule);
      return this;
    }

    /**
     * See {@link NetworkModule}.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Discarded; the VMAP Retrofit and service (cases 11 and 10) come from this module's static
      // factories.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * See {@link VideosModule}.
     */
    @Deprecated
    public Builder videosModule(VideosModule videosModule) {
      // Core-package VideosModule; only null-checked.
      Preconditions.checkNotNull(videosModule);
      return this;
    }

    /**
     * See {@link com.pelreto.core.modules.PlaylistsModule}.
     */
    @Deprecated
    public Builder playlistsModule(PlaylistsModule playlistsModule) {
      // Core-package PlaylistsModule, whose bindings are cases 15 and 16; the instance itself is
      // not kept.
      Preconditions.checkNotNull(playlistsModule);
      return this;
    }

    /**
     * See {@link com.pelreto.ecuavisa.modules.videos.VideosModule}.
     */
    @Deprecated
    public Builder videosModule(
        com.pelreto.ecuavisa.modules.videos.VideosModule videosModule) {
      // App-package VideosModule, whose factories feed cases 23 and 24.
      Preconditions.checkNotNull(videosModule);
      return this;
    }

    /**
     * See {@link com.pelreto.ecuavisa.modules.playlists.PlaylistsModule}.
     */
    @Deprecated
    public Builder playlistsModule(
        com.pelreto.ecuavisa.modules.playlists.PlaylistsModule playlistsModule) {
      // App-package PlaylistsModule, whose factories feed cases 12 and 13.
      Preconditions.checkNotNull(playlistsModule);
      return this;
    }

    /**
     * See {@link EpgModule}.
     */
    @Deprecated
    public Builder epgModule(EpgModule epgModule) {
      // Discarded; EpgModule.INSTANCE supplies the default interceptor in cases 6, 13 and 17
      // whatever is passed here.
      Preconditions.checkNotNull(epgModule);
      return this;
    }

    /**
     * See {@link NewsModule}.
     */
    @Deprecated
    public Builder newsModule(NewsModule newsModule) {
      // Discarded; NewsModule.INSTANCE supplies the interceptor client used by both news Retrofit
      // helpers.
      Preconditions.checkNotNull(newsModule);
      return this;
    }

    /**
     * See {@link BannersModule}.
     */
    @Deprecated
    public Builder bannersModule(BannersModule bannersModule) {
      // Discarded; the banners repository is case 19.
      Preconditions.checkNotNull(bannersModule);
      return this;
    }

    /**
     * See {@link VoteModule}.
     */
    @Deprecated
    public Builder voteModule(VoteModule voteModule) {
      Preconditions.checkNotNull(voteModule);
      return this;
    }

    /**
     * See {@link HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule}.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null check only; no binding reads this module instance.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Kept as is. The root reads it whenever it needs the application Context: cases 0, 2, 7, 8,
      // 9, 12 and 15, and loopVideoPathString().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if applicationContextModule(...) was never called. Each call creates a new root, so
     * calling build() twice gives two independent sets of app-wide objects that share nothing.
     */
    public EcuavisaApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. It keeps one cached provider per app-wide binding. Child components never copy
   * these; they hold a reference to this object and call its providers, which is how one
   * repository instance reaches every activity, fragment and view model.
   */
  private static final class SingletonCImpl extends EcuavisaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to switching providers and child builders so that all of them resolve
     * against this exact root.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Every provider field below is assigned once in initialize(), which the constructor runs
     * before returning, so no outside caller can see one unset.
     */
    private Provider<UserService> provideUserServiceProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<DpsIdService> provideDpsIdServiceProvider;

    private Provider<DpsIdRepository> provideDpsIdRepositoryProvider;

    /**
     * Deep-link repository shared by MainActivity, NewsFragment and VotingFragment.
     */
    private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

    private Provider<PushCenterService> providePushCenterServiceProvider;

    private Provider<PushCenterRepository> providePushCenterRepositoryProvider;

    /**
     * Media manager shared by the ui.player PlaybackActivity and the ui.player
     * PortraitPlayerFragment.
     */
    private Provider<RudoMediaManager> provideRudoMediaManagerProvider;

    private Provider<BuildInfo> provideBuildInfoProvider;

    /**
     * User-agent manager for player data sources; building it also pulls in BuildInfo and the DPS
     * id repository.
     */
    private Provider<UserAgentManager<DataSource.Factory>> provideUserAgentManagerProvider;

    /**
     * One of two separate Retrofit providers (this one is id 11, provideRetrofitAssetsProvider is
     * id 17). Each caches its own instance, so the VMAP service and the core playlists service
     * never share a Retrofit.
     */
    private Provider<Retrofit> provideVmapRetrofitProvider;

    private Provider<VmapService> provideVmapServiceProvider;

    /**
     * App-package playlists service and repository. The fields ending in 2 hold the core-package
     * types with the same simple names, and each view model takes one or the other by field.
     */
    private Provider<com.pelreto.ecuavisa.api.network.playlists.PlaylistsService> providePlaylistsServiceProvider;

    private Provider<com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository> providePlaylistsRepositoryProvider;

    /**
     * AppConfigService, shared by BannersRepository and by each SmartAdServerRepository the
     * fragment component builds.
     */
    private Provider<AppConfigService> provideServiceProvider;

    private Provider<Retrofit> provideRetrofitAssetsProvider;

    private Provider<com.pelreto.core.api.playlists.PlaylistsService> providePlaylistsServiceProvider2;

    private Provider<SmartAdServerTag> provideDefaultSmartAdServerTagProvider;

    /**
     * Core playlists repository; it is the only binding that takes the default SmartAdServerTag.
     */
    private Provider<com.pelreto.core.api.playlists.PlaylistsRepository> providePlaylistsRepositoryProvider2;

    /**
     * Banners repository, read by ChannelsViewModel and MainViewModel.
     */
    private Provider<BannersRepository> provideBannersRepositoryProvider;

    private Provider<NewsDetailService> provideNewsDetailServiceProvider;

    private Provider<NewsService> provideNewsServiceProvider;

    private Provider<NewsDetailRepository> provideNewsDetailRepositoryProvider;

    private Provider<VideosService> provideVideosServiceProvider;

    private Provider<VideosRepository> provideVideosRepositoryProvider;

    /**
     * News repository; it receives the same cached NewsService that the news detail repository
     * gets.
     */
    private Provider<NewsRepository> provideNewsRepositoryProvider;

    private Provider<VotingService> provideVoteServiceProvider;

    /**
     * Voting repository shared by VoteViewModel and VotingViewModel.
     */
    private Provider<VotingRepository> provideVoteRepositoryProvider;

    /**
     * The context module is stored before initialize() so that it is in place whenever a provider
     * first reads it. initialize() itself builds no objects.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck wraps each switching provider so that its first get() builds the object and
      // every later get() returns that same instance, even when several threads ask at once. The
      // id is the case number in SwitchingProvider.get(), not the position here:
      // provideUserServiceProvider is id 1 and provideUserRepositoryProvider is id 0. Assignment
      // order does not matter, because dependencies are looked up through these fields only when
      // get() runs.
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 1));
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 0));
      this.provideDpsIdServiceProvider = DoubleCheck.provider(new SwitchingProvider<DpsIdService>(singletonCImpl, 3));
      this.provideDpsIdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DpsIdRepository>(singletonCImpl, 2));
      this.provideDeepLinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkRepository>(singletonCImpl, 4));
      this.providePushCenterServiceProvider = DoubleCheck.provider(new SwitchingProvider<PushCenterService>(singletonCImpl, 6));
      this.providePushCenterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PushCenterRepository>(singletonCImpl, 5));
      this.provideRudoMediaManagerProvider = DoubleCheck.provider(new SwitchingProvider<RudoMediaManager>(singletonCImpl, 7));
      this.provideBuildInfoProvider = DoubleCheck.provider(new SwitchingProvider<BuildInfo>(singletonCImpl, 9));
      this.provideUserAgentManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserAgentManager<DataSource.Factory>>(singletonCImpl, 8));
      this.provideVmapRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 11));
      this.provideVmapServiceProvider = DoubleCheck.provider(new SwitchingProvider<VmapService>(singletonCImpl, 10));
      this.providePlaylistsServiceProvider = DoubleCheck.provider(new SwitchingProvider<com.pelreto.ecuavisa.api.network.playlists.PlaylistsService>(singletonCImpl, 13));
      this.providePlaylistsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository>(singletonCImpl, 12));
      this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigService>(singletonCImpl, 14));
      this.provideRetrofitAssetsProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
      this.providePlaylistsServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<com.pelreto.core.api.playlists.PlaylistsService>(singletonCImpl, 16));
      this.provideDefaultSmartAdServerTagProvider = DoubleCheck.provider(new SwitchingProvider<SmartAdServerTag>(singletonCImpl, 18));
      this.providePlaylistsRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<com.pelreto.core.api.playlists.PlaylistsRepository>(singletonCImpl, 15));
      this.provideBannersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BannersRepository>(singletonCImpl, 19));
      this.provideNewsDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewsDetailService>(singletonCImpl, 21));
      this.provideNewsServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewsService>(singletonCImpl, 22));
      this.provideNewsDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsDetailRepository>(singletonCImpl, 20));
      this.provideVideosServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideosService>(singletonCImpl, 24));
      this.provideVideosRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideosRepository>(singletonCImpl, 23));
      this.provideNewsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonCImpl, 25));
      this.provideVoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<VotingService>(singletonCImpl, 27));
      this.provideVoteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VotingRepository>(singletonCImpl, 26));
    }

    /**
     * Returns an empty set, so no binding in this graph contributes a value for the fragment
     * getContext flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * The application class has no injected members, so nothing is assigned.
     */
    @Override
    public void injectEcuavisaApplication(EcuavisaApplication ecuavisaApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder tied to this root, and each retained component it builds
      // is separate from the others.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same pattern for services: a new builder per call, and the Service must be supplied before
      // build().
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Maps an id to one construction expression for the root. It holds no instance; caching comes
     * only from the DoubleCheck wrapper in initialize(), so calling get() on a bare
     * SwitchingProvider would build a new object every time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(); valid values are 0 to 27.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are fetched through the root's cached provider fields rather than built
        // inline, which keeps shared objects shared. For example, the first
        // provideUserRepositoryProvider.get() runs case 0, which calls
        // provideUserServiceProvider.get(); that runs case 1 and caches the UserService. A later
        // VotingFragment injection then gets the same repository with no further construction.
        switch (id) {
          case 0: // com.pelreto.ecuavisa.api.network.user.UserRepository 
          // A Context is obtained from the module on each run of this case, but the case runs only
          // once because its provider is cached.
          return (T) UserModule_ProvideUserRepositoryFactory.provideUserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserServiceProvider.get());

          case 1: // com.pelreto.ecuavisa.api.network.user.UserService 
          return (T) UserModule_ProvideUserServiceFactory.provideUserService();

          case 2: // com.pelreto.core.api.dpsid.DpsIdRepository 
          return (T) DpsIdModule_ProvideDpsIdRepositoryFactory.provideDpsIdRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDpsIdServiceProvider.get());

          case 3: // com.pelreto.core.api.dpsid.DpsIdService 
          return (T) DpsIdModule_ProvideDpsIdServiceFactory.provideDpsIdService();

          case 4: // com.pelreto.core.api.deeplink.DeepLinkRepository 
          return (T) DeepLinkModule_ProvideDeepLinkRepositoryFactory.provideDeepLinkRepository();

          case 5: // com.pelreto.ecuavisa.api.network.pushcenter.repository.PushCenterRepository 
          // Needs the push-center service (case 6), so the first get() here builds both.
          return (T) PushCenterModule_ProvidePushCenterRepositoryFactory.providePushCenterRepository(singletonCImpl.providePushCenterServiceProvider.get());

          case 6: // com.pelreto.ecuavisa.api.network.pushcenter.PushCenterService 
          // Cases 6, 13 and 17 each call provideDefaultInterceptor() separately. Whatever it
          // returns is requested once per service and is not shared through any provider here.
          return (T) PushCenterModule_ProvidePushCenterServiceFactory.providePushCenterService(EpgModule.INSTANCE.provideDefaultInterceptor());

          case 7: // com.pelreto.ui.managers.RudoMediaManager 
          return (T) MediaModule_ProvideRudoMediaManagerFactory.provideRudoMediaManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.pelreto.ui.managers.UserAgentManager<com.google.android.exoplayer2.upstream.DataSource.Factory> 
          // Pulls BuildInfo (case 9) and the DPS id repository (case 2) through their cached
          // providers, so the first user-agent request may build both of them, and the DPS id
          // service (case 3) as well.
          return (T) MediaModule_ProvideUserAgentManagerFactory.provideUserAgentManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideBuildInfoProvider.get(), singletonCImpl.provideDpsIdRepositoryProvider.get());

          case 9: // com.pelreto.core.managers.BuildInfo 
          return (T) BuildInfoModule_ProvideBuildInfoFactory.provideBuildInfo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.pelreto.ecuavisa.api.network.videos.VmapService 
          // The VMAP service wraps the VMAP Retrofit from case 11, not the assets Retrofit from
          // case 17.
          return (T) NetworkModule_ProvideVmapServiceFactory.provideVmapService(singletonCImpl.provideVmapRetrofitProvider.get());

          case 11: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideVmapRetrofitFactory.provideVmapRetrofit();

          case 12: // com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository 
          // The app-package playlists repository gets the app-package service from case 13, not
          // the core service from case 16.
          return (T) PlaylistsModule_ProvidePlaylistsRepositoryFactory.providePlaylistsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlaylistsServiceProvider.get());

          case 13: // com.pelreto.ecuavisa.api.network.playlists.PlaylistsService 
          return (T) PlaylistsModule_ProvidePlaylistsServiceFactory.providePlaylistsService(EpgModule.INSTANCE.provideDefaultInterceptor());

          case 14: // com.pelreto.ecuavisa.api.network.appconfig.AppConfigService 
          // AppConfigService takes no inputs; BannersRepository and SmartAdServerRepository both
          // end up with this one cached instance.
          return (T) AppConfigModule_ProvideServiceFactory.provideService();

          case 15: // com.pelreto.core.api.playlists.PlaylistsRepository 
          // The core playlists repository needs three inputs. Its service (case 16) needs the
          // assets Retrofit (case 17), so a single first get() here runs cases 15, 16, 17 and 18,
          // nested in that order.
          return (T) com.pelreto.core.modules.PlaylistsModule_ProvidePlaylistsRepositoryFactory.providePlaylistsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlaylistsServiceProvider2.get(), singletonCImpl.provideDefaultSmartAdServerTagProvider.get());

          case 16: // com.pelreto.core.api.playlists.PlaylistsService 
          // Built on the assets Retrofit from case 17.
          return (T) com.pelreto.core.modules.PlaylistsModule_ProvidePlaylistsServiceFactory.providePlaylistsService(singletonCImpl.provideRetrofitAssetsProvider.get());

          case 17: // retrofit2.Retrofit 
          return (T) EpgModule_ProvideRetrofitAssetsFactory.provideRetrofitAssets(EpgModule.INSTANCE.provideDefaultInterceptor());

          case 18: // com.pelreto.core.SmartAdServerTag 
          // Calls the module's INSTANCE directly rather than any object passed to the builder.
          return (T) BuildInfoModule.INSTANCE.provideDefaultSmartAdServerTag();

          case 19: // com.pelreto.ecuavisa.api.network.banners.BannersRepository 
          // BannersRepository is built on the AppConfigService from case 14.
          return (T) BannersModule_ProvideBannersRepositoryFactory.provideBannersRepository(singletonCImpl.provideServiceProvider.get());

          case 20: // com.pelreto.ecuavisa.api.network.news.detail.NewsDetailRepository 
          // Needs both news services. The NewsService here (case 22) is the same cached instance
          // that NewsRepository (case 25) receives.
          return (T) NewsModule_ProvideNewsDetailRepositoryFactory.provideNewsDetailRepository(singletonCImpl.provideNewsDetailServiceProvider.get(), singletonCImpl.provideNewsServiceProvider.get());

          case 21: // com.pelreto.ecuavisa.api.network.news.NewsDetailService 
          // newsDetailRetrofitRetrofit() builds a new Retrofit on every call, but this case runs
          // once because its provider is cached, so only one detail Retrofit is made through it.
          return (T) NewsModule_ProvideNewsDetailServiceFactory.provideNewsDetailService(singletonCImpl.newsDetailRetrofitRetrofit());

          case 22: // com.pelreto.ecuavisa.api.network.news.NewsService 
          // Same arrangement as case 21, using the list Retrofit helper.
          return (T) NewsModule_ProvideNewsServiceFactory.provideNewsService(singletonCImpl.newsRetrofitRetrofit());

          case 23: // com.pelreto.ecuavisa.api.network.videos.VideosRepository 
          // The videos repository wraps the cached videos service from case 24.
          return (T) VideosModule_ProvideVideosRepositoryFactory.provideVideosRepository(singletonCImpl.provideVideosServiceProvider.get());

          case 24: // com.pelreto.ecuavisa.api.network.videos.VideosService 
          // VideosModule's Retrofit is not held in any field. It is created inline here, and only
          // once, because case 24 is cached.
          return (T) VideosModule_ProvideVideosServiceFactory.provideVideosService(VideosModule_ProvideRetrofitFactory.provideRetrofit());

          case 25: // com.pelreto.ecuavisa.api.network.news.NewsRepository 
          return (T) NewsModule_ProvideNewsRepositoryFactory.provideNewsRepository(singletonCImpl.provideNewsServiceProvider.get());

          case 26: // com.pelreto.ecuavisa.api.network.voting.VotingRepository 
          // The voting repository wraps the voting service from case 27.
          return (T) VoteModule_ProvideVoteRepositoryFactory.provideVoteRepository(singletonCImpl.provideVoteServiceProvider.get());

          case 27: // com.pelreto.ecuavisa.api.network.voting.VotingService 
          return (T) VoteModule_ProvideVoteServiceFactory.provideVoteService();

          // Reached only for an id outside 0 to 27. initialize() passes each of those 28 ids
          // exactly once.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Not cached: each injection that needs the loop video path calls the module again with the
     * application Context. Currently those are injectBasePlayerFragment3 and
     * injectPortraitPlayerFragment3.
     */
    private String loopVideoPathString() {
      return BuildInfoModule_ProvideLoopVideoPathFactory.provideLoopVideoPath(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new Retrofit on each call, asking NewsModule.INSTANCE for an interceptor client
     * each time. Only case 21 calls it.
     */
    private Retrofit newsDetailRetrofitRetrofit() {
      return NewsModule_ProvideDetailRetrofitFactory.provideDetailRetrofit(NewsModule.INSTANCE.provideDefaultInterceptorClient());
    }

    /**
     * Same pattern as the detail helper, using the module's other Retrofit factory. Only case 22
     * calls it, so the list and detail services each come from a separate Retrofit.
     */
    private Retrofit newsRetrofitRetrofit() {
      return NewsModule_ProvideRetrofitFactory.provideRetrofit(NewsModule.INSTANCE.provideDefaultInterceptorClient());
    }
  }

  /**
   * Takes no runtime input, so build() can be called without any setup.
   */
  private static final class ActivityRetainedCBuilder implements EcuavisaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public EcuavisaApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a new retained component with its own lifecycle provider, all sharing
      // the one root.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Sits between the root and activities. It owns only the retained lifecycle and passes itself to
   * activity and view-model builders so that they can reach the root through it.
   */
  private static final class ActivityRetainedCImpl extends EcuavisaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Runs initialize() at once, so the lifecycle provider is set before any caller can reach it.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so every caller of
      // getActivityRetainedLifecycle() on this instance gets the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder carries this retained component and the root; the activity itself is
      // supplied later through activity(...).
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; any other value reaches the AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * service(...) must be called before build(). A null argument throws at once; a missing one
   * throws at build().
   */
  private static final class ServiceCBuilder implements EcuavisaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public EcuavisaApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service component with no bindings of its own. The Service passed to the constructor is not
   * stored, because nothing here reads it.
   */
  private static final class ServiceCImpl extends EcuavisaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Collects the Activity before building. The parent references are fixed at construction.
   */
  private static final class ActivityCBuilder implements EcuavisaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public EcuavisaApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity component. It injects activities from root providers, and it is the source of the
   * view-model factory and of the fragment and view builders.
   */
  private static final class ActivityCImpl extends EcuavisaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps parent references only. The activity passed in is not stored, as no binding in this
     * component reads it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Makes a new factory on each call, pairing the key set below with a fresh
      // ViewModelCBuilder. That builder gets the root and retained components but no activity, so
      // view models can reach only root bindings and their own SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists 16 view-model class names. They must match the keys of
      // ViewModelCImpl.getHiltViewModelMap() one for one, and both currently hold the same 16
      // classes. The two BasePlayerViewModel entries come from different packages, so their keys
      // differ and the set keeps both.
      return ImmutableSet.<String>of(BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.pelreto.ui.player.base.BasePlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsDetailNativeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpCompletedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VdtDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VotingViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Like the factory above, this gives each caller a new builder, so each view-model component
      // it builds is separate.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down, so fragments reuse its view-model factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views get the activity component as their nearest parent; there is no fragment in this
      // chain.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to a helper that sets four repositories from the root.
      injectMainActivity2(mainActivity);
    }

    /**
     * This overload takes the PlaybackActivity in this app's package and injects nothing. The
     * overload below takes com.pelreto.ui.player.PlaybackActivity and supplies the media
     * manager. The two exist side by side because the classes share a simple name.
     */
    @Override
    public void injectPlaybackActivity(PlaybackActivity playbackActivity) {
    }

    @Override
    public void injectPlaybackActivity(com.pelreto.ui.player.PlaybackActivity playbackActivity) {
      injectPlaybackActivity2(playbackActivity);
    }

    @Override
    public void injectWelcomeVideoActivity(WelcomeVideoActivity welcomeVideoActivity) {
      injectWelcomeVideoActivity2(welcomeVideoActivity);
    }

    @Override
    public void injectUserActivity(UserActivity userActivity) {
      injectUserActivity2(userActivity);
    }

    /**
     * Each get() returns the root's cached instance, so MainActivity shares its UserRepository
     * with UserActivity, UserConfigFragment, VotingFragment and the user view models. Whichever
     * injection calls get() first triggers construction, including the DPS id and push-center
     * services these repositories wrap.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectRepositoryUser(instance, singletonCImpl.provideUserRepositoryProvider.get());
      MainActivity_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      MainActivity_MembersInjector.injectRepositoryDeepLink(instance, singletonCImpl.provideDeepLinkRepositoryProvider.get());
      MainActivity_MembersInjector.injectRepositoryPushCenter(instance, singletonCImpl.providePushCenterRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the media manager (case 7); the application Context is the single input it needs.
     */
    private com.pelreto.ui.player.PlaybackActivity injectPlaybackActivity2(com.pelreto.ui.player.PlaybackActivity instance) {
      PlaybackActivity_MembersInjector.injectMediaManager(instance, singletonCImpl.provideRudoMediaManagerProvider.get());
      return instance;
    }

    /**
     * Receives the same DPS id repository as every player fragment.
     */
    private WelcomeVideoActivity injectWelcomeVideoActivity2(WelcomeVideoActivity instance) {
      WelcomeVideoActivity_MembersInjector.injectRepositoryDPSId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      return instance;
    }

    /**
     * UserActivity gets the shared user repository, the same instance MainActivity holds.
     */
    private UserActivity injectUserActivity2(UserActivity instance) {
      UserActivity_MembersInjector.injectRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Collects the Fragment before building; the parent chain comes from the activity component that
   * created this builder.
   */
  private static final class FragmentCBuilder implements EcuavisaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public EcuavisaApplication_HiltComponents.FragmentC build() {
      // Throws if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment component. It injects fragment fields from root providers and builds one unscoped
   * SmartAdServerRepository per VideosFragment.
   */
  private static final class FragmentCImpl extends EcuavisaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment passed in is not stored; no binding here reads it.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Reuses the activity's factory instead of building one from fragment state, so fragment
      // view models come from the same key set and map.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view-with-fragment chain carries this fragment component as well as the activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBasePlayerFragment(BasePlayerFragment basePlayerFragment) {
      // There are two BasePlayerFragment overloads, one per package. This one sets only the DPS id
      // repository; the other also sets the user-agent manager and the loop video path.
      injectBasePlayerFragment2(basePlayerFragment);
    }

    @Override
    public void injectBasePlayerFragment(
        com.pelreto.ui.player.base.BasePlayerFragment basePlayerFragment) {
      injectBasePlayerFragment3(basePlayerFragment);
    }

    @Override
    public void injectExoPlayerFragment(ExoPlayerFragment exoPlayerFragment) {
      injectExoPlayerFragment2(exoPlayerFragment);
    }

    @Override
    public void injectVodPlayerFragment(VodPlayerFragment vodPlayerFragment) {
      injectVodPlayerFragment2(vodPlayerFragment);
    }

    @Override
    public void injectChannelsFragment(ChannelsFragment channelsFragment) {
      injectChannelsFragment2(channelsFragment);
    }

    /**
     * Two PortraitPlayerFragment overloads exist as well: the channels one gets only the DPS id
     * repository, while the ui.player one gets the full player set plus the media manager.
     */
    @Override
    public void injectPortraitPlayerFragment(PortraitPlayerFragment portraitPlayerFragment) {
      injectPortraitPlayerFragment2(portraitPlayerFragment);
    }

    @Override
    public void injectPortraitPlayerFragment(
        com.pelreto.ui.player.PortraitPlayerFragment portraitPlayerFragment) {
      injectPortraitPlayerFragment3(portraitPlayerFragment);
    }

    /**
     * Nothing is assigned, because this fragment has no injected members in this graph. The same
     * holds for the other empty methods below.
     */
    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectSignUpMethodFragment(SignUpMethodFragment signUpMethodFragment) {
    }

    @Override
    public void injectSignUpCompletedFragment(SignUpCompletedFragment signUpCompletedFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectMiniPlayerFragment(MiniPlayerFragment miniPlayerFragment) {
      injectMiniPlayerFragment2(miniPlayerFragment);
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    /**
     * Nothing to inject for this fragment either.
     */
    @Override
    public void injectNewsDetailNativeFragment(NewsDetailNativeFragment newsDetailNativeFragment) {
    }

    @Override
    public void injectUserConfigFragment(UserConfigFragment userConfigFragment) {
      injectUserConfigFragment2(userConfigFragment);
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
      injectVideosFragment2(videosFragment);
    }

    @Override
    public void injectVdtDetailFragment(VdtDetailFragment vdtDetailFragment) {
      injectVdtDetailFragment2(vdtDetailFragment);
    }

    @Override
    public void injectVotingFragment(VotingFragment votingFragment) {
      injectVotingFragment2(votingFragment);
    }

    /**
     * No members to inject here or in the voting-results fragment below.
     */
    @Override
    public void injectVoteFragment(VoteFragment voteFragment) {
    }

    @Override
    public void injectVotingResultsFragment(VotingResultsFragment votingResultsFragment) {
    }

    /**
     * Unscoped: each call constructs a new SmartAdServerRepository around the shared
     * AppConfigService. Every VideosFragment injection therefore gets its own repository, while
     * the service underneath is the one the root caches.
     */
    private SmartAdServerRepository smartAdServerRepository() {
      return new SmartAdServerRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * Uses the injector for the app-package BasePlayerFragment. ExoPlayerFragment,
     * VodPlayerFragment, the channels PortraitPlayerFragment and MiniPlayerFragment go through the
     * same injector call, which Java accepts only because each one is a subtype of that base
     * class.
     */
    private BasePlayerFragment injectBasePlayerFragment2(BasePlayerFragment instance) {
      BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      return instance;
    }

    /**
     * The user-agent get() comes first and may build BuildInfo and the DPS id repository, so the
     * DPS id call after it returns that already cached instance. The loop video path is looked up
     * afresh for each injection.
     */
    private com.pelreto.ui.player.base.BasePlayerFragment injectBasePlayerFragment3(com.pelreto.ui.player.base.BasePlayerFragment instance) {
      com.pelreto.ui.player.base.BasePlayerFragment_MembersInjector.injectManagerUserAgent(instance, singletonCImpl.provideUserAgentManagerProvider.get());
      com.pelreto.ui.player.base.BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      com.pelreto.ui.player.base.BasePlayerFragment_MembersInjector.injectPathLoopVideo(instance, singletonCImpl.loopVideoPathString());
      return instance;
    }

    private ExoPlayerFragment injectExoPlayerFragment2(ExoPlayerFragment instance) {
      BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      return instance;
    }

    private VodPlayerFragment injectVodPlayerFragment2(VodPlayerFragment instance) {
      BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      // VodPlayerFragment also receives the VMAP service; its first get() builds the VMAP Retrofit
      // (case 11) as well.
      VodPlayerFragment_MembersInjector.injectVmapService(instance, singletonCImpl.provideVmapServiceProvider.get());
      return instance;
    }

    private ChannelsFragment injectChannelsFragment2(ChannelsFragment instance) {
      // Gets the app-package playlists repository (case 12), the same instance that
      // ChannelsViewModel and MainViewModel receive, not the core one used by the ui.player view
      // models.
      ChannelsFragment_MembersInjector.injectRepository(instance, singletonCImpl.providePlaylistsRepositoryProvider.get());
      return instance;
    }

    private PortraitPlayerFragment injectPortraitPlayerFragment2(PortraitPlayerFragment instance) {
      BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the ui.player base fields plus the media manager. That is the same RudoMediaManager
     * instance the ui.player PlaybackActivity receives.
     */
    private com.pelreto.ui.player.PortraitPlayerFragment injectPortraitPlayerFragment3(com.pelreto.ui.player.PortraitPlayerFragment instance) {
      com.pelreto.ui.player.base.BasePlayerFragment_MembersInjector.injectManagerUserAgent(instance, singletonCImpl.provideUserAgentManagerProvider.get());
      com.pelreto.ui.player.base.BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      com.pelreto.ui.player.base.BasePlayerFragment_MembersInjector.injectPathLoopVideo(instance, singletonCImpl.loopVideoPathString());
      PortraitPlayerFragment_MembersInjector.injectMediaManager(instance, singletonCImpl.provideRudoMediaManagerProvider.get());
      return instance;
    }

    private MiniPlayerFragment injectMiniPlayerFragment2(MiniPlayerFragment instance) {
      BasePlayerFragment_MembersInjector.injectRepositoryDpsId(instance, singletonCImpl.provideDpsIdRepositoryProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      // The deep-link repository is the instance shared with MainActivity and VotingFragment.
      NewsFragment_MembersInjector.injectRepositoryDeepLink(instance, singletonCImpl.provideDeepLinkRepositoryProvider.get());
      return instance;
    }

    private UserConfigFragment injectUserConfigFragment2(UserConfigFragment instance) {
      UserConfigFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
      return instance;
    }

    private VideosFragment injectVideosFragment2(VideosFragment instance) {
      // A new repository on every injection; see smartAdServerRepository().
      VideosFragment_MembersInjector.injectRepositorySmartAdServer(instance, smartAdServerRepository());
      return instance;
    }

    private VdtDetailFragment injectVdtDetailFragment2(VdtDetailFragment instance) {
      // Both adapters are created with new on each injection, so each VdtDetailFragment gets its
      // own pair and no two fragments share adapters.
      VdtDetailFragment_MembersInjector.injectHeaderAdapter(instance, new HeaderAdapter());
      VdtDetailFragment_MembersInjector.injectEpisodesAdapter(instance, new EpisodesAdapter());
      return instance;
    }

    private VotingFragment injectVotingFragment2(VotingFragment instance) {
      // Two repositories from the root: the shared user repository and the shared deep-link
      // repository.
      VotingFragment_MembersInjector.injectRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
      VotingFragment_MembersInjector.injectRepositoryDeepLink(instance, singletonCImpl.provideDeepLinkRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for a view inside a fragment; view(...) is required before build().
   */
  private static final class ViewWithFragmentCBuilder implements EcuavisaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EcuavisaApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds parent references only. No bindings are scoped here, and the view passed in is not
   * stored.
   */
  private static final class ViewWithFragmentCImpl extends EcuavisaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Same shape as the view-with-fragment builder, but it hangs off the activity and carries no
   * fragment.
   */
  private static final class ViewCBuilder implements EcuavisaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EcuavisaApplication_HiltComponents.ViewC build() {
      // Throws if view(...) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCImpl, it keeps parents only and discards the view.
   */
  private static final class ViewCImpl extends EcuavisaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Both savedStateHandle(...) and viewModelLifecycle(...) must be set before build(); if either
   * is missing, build() throws.
   */
  private static final class ViewModelCBuilder implements EcuavisaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public EcuavisaApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both checks run before construction, so a ViewModelCImpl always has a non-null handle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewModelCImpl extends EcuavisaApplication_HiltComponents.ViewModelC {
    /**
     * Kept so that cases 7, 8, 10 and 11 pass the same handle to their view models. The lifecycle
     * is accepted but not stored.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * View-model providers are plain switching providers, not wrapped in DoubleCheck, so each
     * get() constructs a new view model. Only the repositories they receive are shared.
     */
    private Provider<BasePlayerViewModel> basePlayerViewModelProvider;

    private Provider<com.pelreto.ui.player.base.BasePlayerViewModel> basePlayerViewModelProvider2;

    private Provider<ChannelsViewModel> channelsViewModelProvider;

    private Provider<ExoPlayerViewModel> exoPlayerViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<NewsDetailNativeViewModel> newsDetailNativeViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpCompletedViewModel> signUpCompletedViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<UserConfigViewModel> userConfigViewModelProvider;

    private Provider<VdtDetailViewModel> vdtDetailViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private Provider<VoteViewModel> voteViewModelProvider;

    private Provider<VotingViewModel> votingViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize() only creates the providers; no view model is constructed until the map's
      // providers are called.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 15 follow the field order and the order of the key set and map, unlike the root,
      // where ids and fields are out of step.
      this.basePlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.basePlayerViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.channelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.exoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.newsDetailNativeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.signUpCompletedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.userConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.vdtDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.voteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.votingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call. Keys are fully qualified class names and must match the
      // activity's key set. ImmutableMap.Builder throws on duplicate keys when build() runs, so
      // adding a view model under a name already present fails here. The raw Provider casts let
      // each typed provider sit under Provider<ViewModel>, and the expected size of 16 matches the
      // entry count.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(16).put("com.pelreto.ecuavisa.playback.base.BasePlayerViewModel", ((Provider) basePlayerViewModelProvider)).put("com.pelreto.ui.player.base.BasePlayerViewModel", ((Provider) basePlayerViewModelProvider2)).put("com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel", ((Provider) channelsViewModelProvider)).put("com.pelreto.ui.player.ExoPlayerViewModel", ((Provider) exoPlayerViewModelProvider)).put("com.pelreto.ecuavisa.MainViewModel", ((Provider) mainViewModelProvider)).put("com.pelreto.ecuavisa.ui.news.detail.appnative.vm.NewsDetailNativeViewModel", ((Provider) newsDetailNativeViewModelProvider)).put("com.pelreto.ecuavisa.ui.news.vm.NewsViewModel", ((Provider) newsViewModelProvider)).put("com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel", ((Provider) signUpCompletedViewModelProvider)).put("com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel", ((Provider) userConfigViewModelProvider)).put("com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel", ((Provider) vdtDetailViewModelProvider)).put("com.pelreto.ecuavisa.ui.videos.VideosViewModel", ((Provider) videosViewModelProvider)).put("com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel", ((Provider) voteViewModelProvider)).put("com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel", ((Provider) votingViewModelProvider)).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case reads root providers when it runs. The two BasePlayerViewModel cases differ in
        // which playlists repository they take: case 0 the app-package one (root case 12), case 1
        // the core one (root case 15).
        switch (id) {
          case 0: // com.pelreto.ecuavisa.playback.base.BasePlayerViewModel 
          return (T) new BasePlayerViewModel(singletonCImpl.providePlaylistsRepositoryProvider.get());

          case 1: // com.pelreto.ui.player.base.BasePlayerViewModel 
          return (T) new com.pelreto.ui.player.base.BasePlayerViewModel(singletonCImpl.providePlaylistsRepositoryProvider2.get());

          case 2: // com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel 
          // Takes the app-package playlists repository and the banners repository. The first
          // request for banners also builds AppConfigService (root case 14).
          return (T) new ChannelsViewModel(singletonCImpl.providePlaylistsRepositoryProvider.get(), singletonCImpl.provideBannersRepositoryProvider.get());

          case 3: // com.pelreto.ui.player.ExoPlayerViewModel 
          return (T) new ExoPlayerViewModel(singletonCImpl.providePlaylistsRepositoryProvider2.get());

          case 4: // com.pelreto.ecuavisa.MainViewModel 
          // Three shared repositories; on first use this can trigger user, playlists and banners
          // construction in the root, in that argument order.
          return (T) new MainViewModel(singletonCImpl.providePlaylistsRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideBannersRepositoryProvider.get());

          case 5: // com.pelreto.ecuavisa.ui.news.detail.appnative.vm.NewsDetailNativeViewModel 
          // First use can build the news detail repository, both news services and their two
          // Retrofit instances, plus the videos repository and its service.
          return (T) new NewsDetailNativeViewModel(singletonCImpl.provideNewsDetailRepositoryProvider.get(), singletonCImpl.provideVideosRepositoryProvider.get());

          case 6: // com.pelreto.ecuavisa.ui.news.vm.NewsViewModel 
          // The news repository's NewsService is the same one the detail repository holds.
          return (T) new NewsViewModel(singletonCImpl.provideNewsRepositoryProvider.get());

          case 7: // com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel 
          // The same handle object goes to every view model this component builds that takes one.
          return (T) new ResetPasswordViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserRepositoryProvider.get());

          case 8: // com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel 
          return (T) new SignInViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserRepositoryProvider.get());

          case 9: // com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel 
          // Unlike its sibling auth view models, this one takes no SavedStateHandle.
          return (T) new SignUpCompletedViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 10: // com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel 
          return (T) new SignUpViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserRepositoryProvider.get());

          case 11: // com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel 
          return (T) new UserConfigViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserRepositoryProvider.get());

          case 12: // com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel 
          // VdtDetailViewModel and VideosViewModel receive the one cached videos repository.
          return (T) new VdtDetailViewModel(singletonCImpl.provideVideosRepositoryProvider.get());

          case 13: // com.pelreto.ecuavisa.ui.videos.VideosViewModel 
          return (T) new VideosViewModel(singletonCImpl.provideVideosRepositoryProvider.get());

          case 14: // com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel 
          // Takes the shared user repository and the voting repository; VotingViewModel gets that
          // same voting repository instance.
          return (T) new VoteViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideVoteRepositoryProvider.get());

          case 15: // com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel 
          return (T) new VotingViewModel(singletonCImpl.provideVoteRepositoryProvider.get());

          // Valid ids here are 0 to 15, each set once in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
