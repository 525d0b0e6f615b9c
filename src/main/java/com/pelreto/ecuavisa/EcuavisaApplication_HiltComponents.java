/*
 * Sets up the app's dependency-injection scopes as a tree of Dagger components: a singleton root,
 * with child components for services, activity-retained state, activities, view models, fragments,
 * views and views attached to fragments. Each small builder module declares one child component
 * and binds its Builder to the matching Hilt builder interface, so a parent can hand out builders
 * for its children. The root reaches the activity-retained and service builders; activity-retained
 * reaches activity and view model; activity reaches fragment and view; fragment reaches
 * view-with-fragment. Each component's list of injector interfaces decides which Android classes
 * it can inject, and view models are registered in two halves, keys at activity-retained level and
 * bindings in the view model component.
 */
package com.pelreto.ecuavisa;

import com.pelreto.core.modules.AppConfigModule;
import com.pelreto.core.modules.DeepLinkModule;
import com.pelreto.core.modules.DpsIdModule;
import com.pelreto.core.modules.EpgModule;
import com.pelreto.core.modules.PlaylistsModule;
import com.pelreto.core.modules.VideosModule;
import com.pelreto.ecuavisa.modules.banners.BannersModule;
import com.pelreto.ecuavisa.modules.news.NewsModule;
import com.pelreto.ecuavisa.modules.pushcenter.PushCenterModule;
import com.pelreto.ecuavisa.modules.smartadserver.SmartAdServerModule;
import com.pelreto.ecuavisa.modules.user.UserModule;
import com.pelreto.ecuavisa.modules.videos.NetworkModule;
import com.pelreto.ecuavisa.modules.vote.VoteModule;
import com.pelreto.ecuavisa.playback.base.BasePlayerFragment_GeneratedInjector;
import com.pelreto.ecuavisa.playback.base.BasePlayerViewModel_HiltModules;
import com.pelreto.ecuavisa.playback.exo.ExoPlayerFragment_GeneratedInjector;
import com.pelreto.ecuavisa.playback.vod.VodPlayerFragment_GeneratedInjector;
import com.pelreto.ecuavisa.tv.modules.buildinfo.BuildInfoModule;
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.channels.player.PortraitPlayerFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.miniplayer.MiniPlayerFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.news.NewsFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.news.detail.appnative.NewsDetailNativeFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.news.detail.appnative.vm.NewsDetailNativeViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.news.vm.NewsViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.user.UserActivity_GeneratedInjector;
import com.pelreto.ecuavisa.ui.user.auth.SignUpMethodFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.user.auth.signin.SignInFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.user.auth.signup.SignUpFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.user.auth.signup.completed.SignUpCompletedFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.user.auth.signup.completed.vm.SignUpCompletedViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.user.config.UserConfigFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.videos.VideosFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.videos.VideosViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.videos.detail.VdtDetailViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.voting.VotingFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel_HiltModules;
import com.pelreto.ecuavisa.ui.voting.vote.VoteFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.voting.vote.results.VotingResultsFragment_GeneratedInjector;
import com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel_HiltModules;
import com.pelreto.ui.modules.MediaModule;
import com.pelreto.ui.player.ExoPlayerViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class EcuavisaApplication_HiltComponents {
  /**
   * The private constructor means this holder is never instantiated; only its nested types are
   * used.
   */
  private EcuavisaApplication_HiltComponents() {
  }

  /**
   * Installed in SingletonC, so the root component can create ServiceC children through
   * ServiceComponentBuilder.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * A request for ServiceComponentBuilder resolves to ServiceC.Builder, which Dagger implements;
     * no hand-written builder class exists.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC; the activity-retained component manager obtains its builder through
   * the root's entry point.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every activity component is created as a child of the
   * activity-retained component and can see its bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view model components sit beside activity components
   * rather than under them, and cannot see activity-level bindings.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, giving views with no fragment a component under the activity.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so fragment components are children of the activity that hosts them.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views inflated inside a fragment get a component under that
   * fragment.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * No modules and no injector interfaces, so this component only passes along bindings it
   * inherits from the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The KeyModule entries add each view model's class name to the key set that
   * HiltViewModelFactory checks before using the Hilt map; there are sixteen here, matching the
   * sixteen BindsModule entries in ViewModelC. The two BasePlayerViewModel modules come from
   * different packages and give different keys.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BasePlayerViewModel_HiltModules.KeyModule.class,
          ChannelsViewModel_HiltModules.KeyModule.class,
          ExoPlayerViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NewsDetailNativeViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpCompletedViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          UserConfigViewModel_HiltModules.KeyModule.class,
          VdtDetailViewModel_HiltModules.KeyModule.class,
          VideosViewModel_HiltModules.KeyModule.class,
          VoteViewModel_HiltModules.KeyModule.class,
          VotingViewModel_HiltModules.KeyModule.class,
          com.pelreto.ui.player.base.BasePlayerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // The parent obtains this builder through the bind method in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects MainActivity, WelcomeVideoActivity, UserActivity and two PlaybackActivity classes from
   * different packages; the entry points supply default view model factories and the fragment and
   * view builders.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements GeneratedComponent,
      MainActivity_GeneratedInjector,
      PlaybackActivity_GeneratedInjector,
      WelcomeVideoActivity_GeneratedInjector,
      UserActivity_GeneratedInjector,
      com.pelreto.ui.player.PlaybackActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Reached from the parent through ActivityCBuilderModule's binding to
    // ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model into the map keyed by class name; HiltViewModelFactory
   * reads that map through the entry point below. A view model whose key is in the set but whose
   * binding is missing from this list cannot be created.
   */
  @Subcomponent(
      modules = {
          BasePlayerViewModel_HiltModules.BindsModule.class,
          com.pelreto.ui.player.base.BasePlayerViewModel_HiltModules.BindsModule.class,
          ChannelsViewModel_HiltModules.BindsModule.class,
          ExoPlayerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NewsDetailNativeViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpCompletedViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          UserConfigViewModel_HiltModules.BindsModule.class,
          VdtDetailViewModel_HiltModules.BindsModule.class,
          VideosViewModel_HiltModules.BindsModule.class,
          VoteViewModel_HiltModules.BindsModule.class,
          VotingViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements GeneratedComponent,
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Reached from ActivityRetainedC through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects every listed fragment, including two BasePlayerFragment and two PortraitPlayerFragment
   * classes from different packages, and exposes the fragment view model factories and the
   * view-with-fragment builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GeneratedComponent,
      BasePlayerFragment_GeneratedInjector,
      ExoPlayerFragment_GeneratedInjector,
      VodPlayerFragment_GeneratedInjector,
      ChannelsFragment_GeneratedInjector,
      PortraitPlayerFragment_GeneratedInjector,
      MiniPlayerFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NewsDetailNativeFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SignUpCompletedFragment_GeneratedInjector,
      SignUpMethodFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      UserConfigFragment_GeneratedInjector,
      VdtDetailFragment_GeneratedInjector,
      VideosFragment_GeneratedInjector,
      VoteFragment_GeneratedInjector,
      VotingFragment_GeneratedInjector,
      VotingResultsFragment_GeneratedInjector,
      com.pelreto.ui.player.base.BasePlayerFragment_GeneratedInjector,
      com.pelreto.ui.player.PortraitPlayerFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * Reached from ActivityC through FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors and only inherits bindings from ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors and only inherits bindings from FragmentC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The root component. Its module list has pairs with the same simple name in different packages
   * (AppConfigModule, PlaylistsModule, VideosModule), written fully qualified. All of them merge
   * into one graph, so two modules binding the same type make Dagger reject the graph as a
   * duplicate binding.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppConfigModule.class,
          DeepLinkModule.class,
          DpsIdModule.class,
          EpgModule.class,
          PlaylistsModule.class,
          VideosModule.class,
          com.pelreto.ecuavisa.modules.appconfig.AppConfigModule.class,
          BannersModule.class,
          BuildInfoModule.class,
          MediaModule.class,
          NetworkModule.class,
          NewsModule.class,
          com.pelreto.ecuavisa.modules.playlists.PlaylistsModule.class,
          PushCenterModule.class,
          SmartAdServerModule.class,
          UserModule.class,
          com.pelreto.ecuavisa.modules.videos.VideosModule.class,
          VoteModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements EcuavisaApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
