/*
 * Binds the full player layout to final fields. Its ConstraintLayout root holds a media3
 * PlayerView, a close button, background and shadow images, a retry button, two progress bars, and
 * a now-playing panel with title, subtitle and next labels. inflate builds the tree and passes its
 * root to bind, which looks up the eleven children in field order and constructs the binding only
 * if each one is found. Each instance keeps its own final references and shares no state with
 * other bindings.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentExoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  /**
   * Nested ConstraintLayout from container_now_playing. The now-playing labels and progress bar
   * are bound as their own fields, each found by searching under the root rather than through this
   * container.
   */
  @NonNull
  public final ConstraintLayout containerNowPlaying;

  /**
   * Bound from R.id.exo_close; the binding only exposes the button and sets no click handling.
   */
  @NonNull
  public final ImageButton exoClose;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final ImageView imageviewBackgroundShadow;

  @NonNull
  public final PlayerView playerview;

  /**
   * One of two ProgressBars: this one comes from progressbar_active_now_playing_item, and
   * progressbarLiveVideo comes from progressbar_live_video. Mixing them up still compiles, since
   * both share a type.
   */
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

  private FragmentExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull ConstraintLayout containerNowPlaying,
      @NonNull ImageButton exoClose, @NonNull ImageView imageviewBackground,
      @NonNull ImageView imageviewBackgroundShadow, @NonNull PlayerView playerview,
      @NonNull ProgressBar progressbarActiveNowPlayingItem,
      @NonNull ProgressBar progressbarLiveVideo, @NonNull TextView textviewNext,
      @NonNull TextView textviewNowPlayingSubtitle, @NonNull TextView textviewNowPlayingTitle) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.containerNowPlaying = containerNowPlaying;
    this.exoClose = exoClose;
    this.imageviewBackground = imageviewBackground;
    this.imageviewBackgroundShadow = imageviewBackgroundShadow;
    this.playerview = playerview;
    this.progressbarActiveNowPlayingItem = progressbarActiveNowPlayingItem;
    this.progressbarLiveVideo = progressbarLiveVideo;
    this.textviewNext = textviewNext;
    this.textviewNowPlayingSubtitle = textviewNowPlayingSubtitle;
    this.textviewNowPlayingTitle = textviewNowPlayingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here makes inflate return the layout's own root, which bind casts to
    // ConstraintLayout; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. For example, with exo_close missing, button_retry and
    // container_now_playing are found, id becomes exo_close, the block breaks, and the eight later
    // lookups are skipped.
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

      id = R.id.exo_close;
      ImageButton exoClose = ViewBindings.findChildViewById(rootView, id);
      if (exoClose == null) {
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

      // R.id.playerview is the same ID constant the base player binding looks up, so a rename in
      // either layout affects both bindings.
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

      // Reached only when all eleven lookups returned non-null, which keeps every @NonNull field
      // non-null.
      return new FragmentExoPlayerBinding((ConstraintLayout) rootView, buttonRetry,
          containerNowPlaying, exoClose, imageviewBackground, imageviewBackgroundShadow, playerview,
          progressbarActiveNowPlayingItem, progressbarLiveVideo, textviewNext,
          textviewNowPlayingSubtitle, textviewNowPlayingTitle);
    }
    // Reached only by a break, so id is always the ID whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
