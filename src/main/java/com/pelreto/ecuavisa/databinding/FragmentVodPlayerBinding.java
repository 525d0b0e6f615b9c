/*
 * Holds the fragment_vod_player root and nine views found by id beneath it, with no observable
 * state. The inflate overloads build the view tree and always go through bind, which looks the ids
 * up in a fixed order and builds the binding only when each one is found. The first absent id
 * stops the search and is reported by resource name in a NullPointerException, so any views found
 * before it are dropped.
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

/**
 * Binds fragment_vod_player: the player view, its close button, background and shadow images, retry
 * and loading controls, and the now-playing panel with the episode title and subtitle. The controls
 * inside the player (play/pause, time bar) come from its controller layout and are looked up on the
 * player view, not here.
 */
public final class FragmentVodPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ConstraintLayout containerNowPlaying;

  @NonNull
  public final ImageButton exoClose;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final ImageView imageviewBackgroundShadow;

  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressbarLiveVideo;

  @NonNull
  public final TextView textviewVodSubtitle;

  @NonNull
  public final TextView textviewVodTitle;

  /**
   * Stores the views exactly as bind found them, and nothing here checks them again.
   */
  private FragmentVodPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry,
      @NonNull ConstraintLayout containerNowPlaying, @NonNull ImageButton exoClose,
      @NonNull ImageView imageviewBackground, @NonNull ImageView imageviewBackgroundShadow,
      @NonNull PlayerView playerview, @NonNull ProgressBar progressbarLiveVideo,
      @NonNull TextView textviewVodSubtitle, @NonNull TextView textviewVodTitle) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.containerNowPlaying = containerNowPlaying;
    this.exoClose = exoClose;
    this.imageviewBackground = imageviewBackground;
    this.imageviewBackgroundShadow = imageviewBackgroundShadow;
    this.playerview = playerview;
    this.progressbarLiveVideo = progressbarLiveVideo;
    this.textviewVodSubtitle = textviewVodSubtitle;
    this.textviewVodTitle = textviewVodTitle;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the view that contains every field below.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it.
    // The next step attaches by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vod_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVodPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it names the missing view. For
    // example, a layout without the player view breaks at that step with id set to
    // R.id.playerview.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.container_now_playing;
      // The title and subtitle views sit inside this panel; all are found from the root.
      ConstraintLayout containerNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (containerNowPlaying == null) {
        break missingId;
      }

      // exo_close is a required view like the rest, so its absence fails the whole bind.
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

      id = R.id.playerview;
      PlayerView playerview = ViewBindings.findChildViewById(rootView, id);
      if (playerview == null) {
        break missingId;
      }

      id = R.id.progressbar_live_video;
      ProgressBar progressbarLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLiveVideo == null) {
        break missingId;
      }

      id = R.id.textview_vod_subtitle;
      TextView textviewVodSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVodSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_vod_title;
      TextView textviewVodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVodTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentVodPlayerBinding((ConstraintLayout) rootView, buttonRetry,
          containerNowPlaying, exoClose, imageviewBackground, imageviewBackgroundShadow, playerview,
          progressbarLiveVideo, textviewVodSubtitle, textviewVodTitle);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
