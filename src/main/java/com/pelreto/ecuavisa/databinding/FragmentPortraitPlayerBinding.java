/*
 * Collects typed references to the fourteen views of the fragment_portrait_player layout,
 * including a PlayerView, a MediaRouteButton, a nested ConstraintLayout for the now-playing area,
 * two progress bars, three text views and two FrameLayouts. The root is a ConstraintLayout. The
 * two-argument inflate produces the tree and hands it to bind, which looks up thirteen children in
 * a fixed order. bind either constructs the binding through the private constructor or throws on
 * the first missing child, so an existing instance never holds a null field.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentPortraitPlayerBinding implements ViewBinding {
  /**
   * Root of the layout, distinct from the nested containerNowPlaying; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  /**
   * A separate ConstraintLayout found by id beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout containerNowPlaying;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final ImageView imageviewBackgroundShadow;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressbarActiveNowPlayingItem;

  @NonNull
  public final ProgressBar progressbarLiveVideo;

  @NonNull
  public final TextView textviewNext;

  @NonNull
  public final TextView textviewNowPlayingSubtitle;

  @NonNull
  public final TextView textviewNowPlayingTitle;

  @NonNull
  public final FrameLayout viewGoogleCast;

  @NonNull
  public final FrameLayout viewRunningInPip;

  /**
   * Private, so the only way to get an instance is bind, which has checked every child argument
   * against null.
   */
  private FragmentPortraitPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull ConstraintLayout containerNowPlaying,
      @NonNull ImageView imageviewBackground, @NonNull ImageView imageviewBackgroundShadow,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull PlayerView playerview,
      @NonNull ProgressBar progressbarActiveNowPlayingItem,
      @NonNull ProgressBar progressbarLiveVideo, @NonNull TextView textviewNext,
      @NonNull TextView textviewNowPlayingSubtitle, @NonNull TextView textviewNowPlayingTitle,
      @NonNull FrameLayout viewGoogleCast, @NonNull FrameLayout viewRunningInPip) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.containerNowPlaying = containerNowPlaying;
    this.imageviewBackground = imageviewBackground;
    this.imageviewBackgroundShadow = imageviewBackgroundShadow;
    this.mediaRouteButton = mediaRouteButton;
    this.playerview = playerview;
    this.progressbarActiveNowPlayingItem = progressbarActiveNowPlayingItem;
    this.progressbarLiveVideo = progressbarLiveVideo;
    this.textviewNext = textviewNext;
    this.textviewNowPlayingSubtitle = textviewNowPlayingSubtitle;
    this.textviewNowPlayingTitle = textviewNowPlayingTitle;
    this.viewGoogleCast = viewGoogleCast;
    this.viewRunningInPip = viewRunningInPip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, with attachToRoot false. The
    // explicit addView attaches the view afterwards and so needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_portrait_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step writes id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Later steps are skipped: if media_route_button is missing, the lookups
    // from playerview through view_running_in_pip never run, and the message names
    // media_route_button even when some of those views are also absent.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.container_now_playing;
      ConstraintLayout containerNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (containerNowPlaying == null) {
        break missingId;
      }

      id = R.id.imageview_background;
      ImageView imageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackground == null) {
        break missingId;
      }

      id = R.id.imageview_background_shadow;
      ImageView imageviewBackgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackgroundShadow == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressbar_active_now_playing_item;
      ProgressBar progressbarActiveNowPlayingItem = ViewBindings.findChildViewById(rootView, id);
      if (progressbarActiveNowPlayingItem == null) {
        break missingId;
      }

      id = R.id.progressbar_live_video;
      ProgressBar progressbarLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLiveVideo == null) {
        break missingId;
      }

      id = R.id.textview_next;
      TextView textviewNext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNext == null) {
        break missingId;
      }

      id = R.id.textview_now_playing_subtitle;
      TextView textviewNowPlayingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewNowPlayingSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_now_playing_title;
      TextView textviewNowPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewNowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.view_google_cast;
      FrameLayout viewGoogleCast = ViewBindings.findChildViewById(rootView, id);
      if (viewGoogleCast == null) {
        break missingId;
      }

      id = R.id.view_running_in_pip;
      FrameLayout viewRunningInPip = ViewBindings.findChildViewById(rootView, id);
      if (viewRunningInPip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all thirteen children were found.
      return new FragmentPortraitPlayerBinding((ConstraintLayout) rootView, buttonRetry,
          containerNowPlaying, imageviewBackground, imageviewBackgroundShadow, mediaRouteButton,
          playerview, progressbarActiveNowPlayingItem, progressbarLiveVideo, textviewNext,
          textviewNowPlayingSubtitle, textviewNowPlayingTitle, viewGoogleCast, viewRunningInPip);
    }
    // Reached only by a break. getResourceName turns the stored numeric id into its resource name
    // so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
