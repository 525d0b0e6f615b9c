/*
 * Holds typed references to the children of the fragment_mini_player layout: two image buttons,
 * two background images, a PlayerView, a progress bar and two text views under a FrameLayout root.
 * Instances come only from inflate or bind. The two-argument inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and fills the private constructor.
 * bind throws rather than return a partly filled object, so every public field is non-null once an
 * instance exists.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentMiniPlayerBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns this same instance on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonMiniPlayerClose;

  @NonNull
  public final ImageButton buttonMiniPlayerPlayback;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final ImageView imageviewBackgroundShadow;

  @NonNull
  public final PlayerView playerviewMini;

  @NonNull
  public final ProgressBar progressbarMiniPlayer;

  @NonNull
  public final TextView textviewMiniPlayerSubtitle;

  @NonNull
  public final TextView textviewMiniPlayerTitle;

  /**
   * Private, so instances come only from bind, which has already rejected a null for each child
   * argument.
   */
  private FragmentMiniPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonMiniPlayerClose, @NonNull ImageButton buttonMiniPlayerPlayback,
      @NonNull ImageView imageviewBackground, @NonNull ImageView imageviewBackgroundShadow,
      @NonNull PlayerView playerviewMini, @NonNull ProgressBar progressbarMiniPlayer,
      @NonNull TextView textviewMiniPlayerSubtitle, @NonNull TextView textviewMiniPlayerTitle) {
    this.rootView = rootView;
    this.buttonMiniPlayerClose = buttonMiniPlayerClose;
    this.buttonMiniPlayerPlayback = buttonMiniPlayerPlayback;
    this.imageviewBackground = imageviewBackground;
    this.imageviewBackgroundShadow = imageviewBackgroundShadow;
    this.playerviewMini = playerviewMini;
    this.progressbarMiniPlayer = progressbarMiniPlayer;
    this.textviewMiniPlayerSubtitle = textviewMiniPlayerSubtitle;
    this.textviewMiniPlayerTitle = textviewMiniPlayerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so layout params for the root can
    // be built from it without adding the view. Attaching is then done explicitly, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. The steps run in this fixed order and stop at the first miss: if both the playback
    // button and the title are absent, only the playback button is reported.
    missingId: {
      id = R.id.button_mini_player_close;
      ImageButton buttonMiniPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiniPlayerClose == null) {
        break missingId;
      }

      id = R.id.button_mini_player_playback;
      ImageButton buttonMiniPlayerPlayback = ViewBindings.findChildViewById(rootView, id);
      if (buttonMiniPlayerPlayback == null) {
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

      id = R.id.playerview_mini;
      PlayerView playerviewMini = ViewBindings.findChildViewById(rootView, id);
      if (playerviewMini == null) {
        break missingId;
      }

      id = R.id.progressbar_mini_player;
      ProgressBar progressbarMiniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressbarMiniPlayer == null) {
        break missingId;
      }

      id = R.id.textview_mini_player_subtitle;
      TextView textviewMiniPlayerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMiniPlayerSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_mini_player_title;
      TextView textviewMiniPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMiniPlayerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentMiniPlayerBinding((FrameLayout) rootView, buttonMiniPlayerClose,
          buttonMiniPlayerPlayback, imageviewBackground, imageviewBackgroundShadow, playerviewMini,
          progressbarMiniPlayer, textviewMiniPlayerSubtitle, textviewMiniPlayerTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing PlayerView yields a message ending in the name of
    // playerview_mini.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
