/*
 * Binds the views of the activity_main layout, whose root is a DrawerLayout, to typed public
 * fields so callers do not look each one up. inflate builds the layout from XML and hands its root
 * to bind. bind finds every required child by id in a fixed order, then either fills a new binding
 * or throws naming the first missing id. Bindings can only come from bind because the constructor
 * is private, so every field is non-null once a binding exists.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and drawerLayout below refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonCloseDrawer;

  @NonNull
  public final ImageButton buttonToolbarUser;

  /**
   * Not a separate child: bind casts the root view itself into this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentMiniPlayerContainer;

  @NonNull
  public final FragmentContainerView fragmentPipPlayer;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ImageView imageviewNavigationLogo;

  @NonNull
  public final ConstraintLayout layoutBannerContainer;

  @NonNull
  public final ConstraintLayout layoutPipVideoContainer;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final NavigationView navviewDrawer;

  @NonNull
  public final TextView textviewAd;

  @NonNull
  public final TextView textviewAppVersion;

  @NonNull
  public final TextView textviewDeleteUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final View viewTopBorder;

  /**
   * Private so that only bind can build a binding, and only after it has found every view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageButton buttonCloseDrawer, @NonNull ImageButton buttonToolbarUser,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentMiniPlayerContainer,
      @NonNull FragmentContainerView fragmentPipPlayer, @NonNull ImageView imageviewLogo,
      @NonNull ImageView imageviewNavigationLogo, @NonNull ConstraintLayout layoutBannerContainer,
      @NonNull ConstraintLayout layoutPipVideoContainer, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull BottomNavigationView navView, @NonNull NavigationView navviewDrawer,
      @NonNull TextView textviewAd, @NonNull TextView textviewAppVersion,
      @NonNull TextView textviewDeleteUser, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewBannerContainer, @NonNull View viewTopBorder) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonCloseDrawer = buttonCloseDrawer;
    this.buttonToolbarUser = buttonToolbarUser;
    this.drawerLayout = drawerLayout;
    this.fragmentMiniPlayerContainer = fragmentMiniPlayerContainer;
    this.fragmentPipPlayer = fragmentPipPlayer;
    this.imageviewLogo = imageviewLogo;
    this.imageviewNavigationLogo = imageviewNavigationLogo;
    this.layoutBannerContainer = layoutBannerContainer;
    this.layoutPipVideoContainer = layoutPipVideoContainer;
    this.mediaRouteButton = mediaRouteButton;
    this.navView = navView;
    this.navviewDrawer = navviewDrawer;
    this.textviewAd = textviewAd;
    this.textviewAppVersion = textviewAppVersion;
    this.textviewDeleteUser = textviewDeleteUser;
    this.toolbar = toolbar;
    this.viewBannerContainer = viewBannerContainer;
    this.viewTopBorder = viewTopBorder;
  }

  /**
   * Returns the DrawerLayout type rather than a plain View, so callers can use drawer methods
   * without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout gets no parent-derived layout params and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. parent is still passed so that the root's layout
    // params are generated from it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up with ViewBindings.findChildViewById, which searches below
   * rootView rather than matching rootView itself. The lookups run in the listed order, so the
   * reported id is always the earliest missing one in that order.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if appbar_layout is found but button_close_drawer is not, id still holds
      // R.id.button_close_drawer when the break runs. The exception then names that view, and none
      // of the later views are searched.
      id = R.id.appbar_layout;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this id but an unrelated class fails with ClassCastException rather than being treated as
      // missing.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.button_close_drawer;
      ImageButton buttonCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDrawer == null) {
        break missingId;
      }

      id = R.id.button_toolbar_user;
      ImageButton buttonToolbarUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarUser == null) {
        break missingId;
      }

      // The drawer is the root itself, so this cast needs no lookup. It throws ClassCastException
      // if bind is given a root that is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_mini_player_container;
      FragmentContainerView fragmentMiniPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMiniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.fragment_pip_player;
      FragmentContainerView fragmentPipPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPipPlayer == null) {
        break missingId;
      }

      id = R.id.imageview_logo;
      ImageView imageviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogo == null) {
        break missingId;
      }

      id = R.id.imageview_navigation_logo;
      ImageView imageviewNavigationLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavigationLogo == null) {
        break missingId;
      }

      id = R.id.layout_banner_container;
      ConstraintLayout layoutBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_pip_video_container;
      ConstraintLayout layoutPipVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPipVideoContainer == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navview_drawer;
      NavigationView navviewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navviewDrawer == null) {
        break missingId;
      }

      id = R.id.textview_ad;
      TextView textviewAd = ViewBindings.findChildViewById(rootView, id);
      if (textviewAd == null) {
        break missingId;
      }

      id = R.id.textview_app_version;
      TextView textviewAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppVersion == null) {
        break missingId;
      }

      id = R.id.textview_delete_user;
      TextView textviewDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeleteUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_banner_container;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_top_border;
      View viewTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBorder == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, because the root view
      // doubles as the drawer.
      return new ActivityMainBinding((DrawerLayout) rootView, appbarLayout, buttonCloseDrawer,
          buttonToolbarUser, drawerLayout, fragmentMiniPlayerContainer, fragmentPipPlayer,
          imageviewLogo, imageviewNavigationLogo, layoutBannerContainer, layoutPipVideoContainer,
          mediaRouteButton, navView, navviewDrawer, textviewAd, textviewAppVersion,
          textviewDeleteUser, toolbar, viewBannerContainer, viewTopBorder);
    }
    // getResourceName turns the numeric id into its full name, for example
    // "com.pelreto.ecuavisa:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through one of the breaks, since the end of the labeled block returns. An
    // absent required view is reported as a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
