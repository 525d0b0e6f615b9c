/*
 * Binds the channels screen layout to final fields. Its ConstraintLayout root holds a portrait
 * player container, a banner pager with its tab layout, an EPG list with its time label, and a
 * progress bar and retry button for both the banners and the EPG. inflate creates the tree and
 * passes its root to bind, which resolves the eleven children in field order and throws on the
 * first missing one. The binding holds references only; this class sets no fragments, adapters or
 * data on the container, pager or list.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelreto.ecuavisa.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetryBanners;

  @NonNull
  public final Button buttonRetryEpg;

  /**
   * Host view for a child fragment under R.id.fragment_portrait_player; this class only holds the
   * container view and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentPortraitPlayer;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, kept separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutVideoContainer;

  @NonNull
  public final ProgressBar progressbarBanners;

  @NonNull
  public final ProgressBar progressbarEpg;

  @NonNull
  public final RecyclerView recyclerEpg;

  @NonNull
  public final TabLayout tabLayoutBanners;

  @NonNull
  public final TextView textviewEpgTime;

  /**
   * ViewPager2 for the banners; tabLayoutBanners is a separate field, and nothing here links the
   * two.
   */
  @NonNull
  public final ViewPager2 viewPagerBanners;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View viewTabLayoutHelper;

  private FragmentChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetryBanners, @NonNull Button buttonRetryEpg,
      @NonNull FragmentContainerView fragmentPortraitPlayer,
      @NonNull ConstraintLayout layoutVideoContainer, @NonNull ProgressBar progressbarBanners,
      @NonNull ProgressBar progressbarEpg, @NonNull RecyclerView recyclerEpg,
      @NonNull TabLayout tabLayoutBanners, @NonNull TextView textviewEpgTime,
      @NonNull ViewPager2 viewPagerBanners, @NonNull View viewTabLayoutHelper) {
    this.rootView = rootView;
    this.buttonRetryBanners = buttonRetryBanners;
    this.buttonRetryEpg = buttonRetryEpg;
    this.fragmentPortraitPlayer = fragmentPortraitPlayer;
    this.layoutVideoContainer = layoutVideoContainer;
    this.progressbarBanners = progressbarBanners;
    this.progressbarEpg = progressbarEpg;
    this.recyclerEpg = recyclerEpg;
    this.tabLayoutBanners = tabLayoutBanners;
    this.textviewEpgTime = textviewEpgTime;
    this.viewPagerBanners = viewPagerBanners;
    this.viewTabLayoutHelper = viewTabLayoutHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects; a
    // parent, if given, only provides layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in the order of the constructor's parameters, each setting id first. For
    // example, if recycler_epg is missing, the six earlier lookups succeed, id holds recycler_epg
    // at the break, and the four later IDs are never checked. Adding one missing view back may
    // therefore expose another on the next run.
    missingId: {
      id = R.id.button_retry_banners;
      Button buttonRetryBanners = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryBanners == null) {
        break missingId;
      }

      id = R.id.button_retry_epg;
      Button buttonRetryEpg = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetryEpg == null) {
        break missingId;
      }

      id = R.id.fragment_portrait_player;
      FragmentContainerView fragmentPortraitPlayer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortraitPlayer == null) {
        break missingId;
      }

      id = R.id.layout_video_container;
      ConstraintLayout layoutVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContainer == null) {
        break missingId;
      }

      id = R.id.progressbar_banners;
      ProgressBar progressbarBanners = ViewBindings.findChildViewById(rootView, id);
      if (progressbarBanners == null) {
        break missingId;
      }

      id = R.id.progressbar_epg;
      ProgressBar progressbarEpg = ViewBindings.findChildViewById(rootView, id);
      if (progressbarEpg == null) {
        break missingId;
      }

      id = R.id.recycler_epg;
      RecyclerView recyclerEpg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEpg == null) {
        break missingId;
      }

      id = R.id.tab_layout_banners;
      TabLayout tabLayoutBanners = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBanners == null) {
        break missingId;
      }

      id = R.id.textview_epg_time;
      TextView textviewEpgTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewEpgTime == null) {
        break missingId;
      }

      id = R.id.view_pager_banners;
      ViewPager2 viewPagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanners == null) {
        break missingId;
      }

      id = R.id.view_tab_layout_helper;
      View viewTabLayoutHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLayoutHelper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type; a different root type
      // in the layout fails with ClassCastException.
      return new FragmentChannelsBinding((ConstraintLayout) rootView, buttonRetryBanners,
          buttonRetryEpg, fragmentPortraitPlayer, layoutVideoContainer, progressbarBanners,
          progressbarEpg, recyclerEpg, tabLayoutBanners, textviewEpgTime, viewPagerBanners,
          viewTabLayoutHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for the case above a name of the
    // form package:id/recycler_epg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
