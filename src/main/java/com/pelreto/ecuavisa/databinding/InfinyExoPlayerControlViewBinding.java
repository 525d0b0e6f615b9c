/*
 * Binds the six required child views of the infiny_exo_player_control_view layout to typed public
 * final fields. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * the ids up in a fixed order and constructs the binding only when every one is found. The first
 * missing view ends the lookup and becomes a NullPointerException naming its id, and the root must
 * be a ConstraintLayout for the cast in bind to succeed. An instance keeps no other state and
 * never changes after construction.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class InfinyExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerTogglePlayPause;

  @NonNull
  public final MediaRouteButton exoCast;

  @NonNull
  public final ImageButton exoFullscreenTest;

  @NonNull
  public final ImageButton exoPip;

  @NonNull
  public final ImageButton exoToggleVolume;

  @NonNull
  public final ImageButton vodPlayPause;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private InfinyExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerTogglePlayPause, @NonNull MediaRouteButton exoCast,
      @NonNull ImageButton exoFullscreenTest, @NonNull ImageButton exoPip,
      @NonNull ImageButton exoToggleVolume, @NonNull ImageButton vodPlayPause) {
    this.rootView = rootView;
    this.containerTogglePlayPause = containerTogglePlayPause;
    this.exoCast = exoCast;
    this.exoFullscreenTest = exoFullscreenTest;
    this.exoPip = exoPip;
    this.exoToggleVolume = exoToggleVolume;
    this.vodPlayPause = vodPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinyExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the parent only supplies
    // layout params; attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.infiny_exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinyExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookup order decides the error: if both container_toggle_play_pause and exo_cast are
      // absent, only container_toggle_play_pause is reported.
      id = R.id.container_toggle_play_pause;
      FrameLayout containerTogglePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (containerTogglePlayPause == null) {
        break missingId;
      }

      id = R.id.exo_cast;
      MediaRouteButton exoCast = ViewBindings.findChildViewById(rootView, id);
      if (exoCast == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_test;
      ImageButton exoFullscreenTest = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenTest == null) {
        break missingId;
      }

      id = R.id.exo_pip;
      ImageButton exoPip = ViewBindings.findChildViewById(rootView, id);
      if (exoPip == null) {
        break missingId;
      }

      id = R.id.exo_toggle_volume;
      ImageButton exoToggleVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoToggleVolume == null) {
        break missingId;
      }

      id = R.id.vod_play_pause;
      ImageButton vodPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayPause == null) {
        break missingId;
      }

      return new InfinyExoPlayerControlViewBinding((ConstraintLayout) rootView,
          containerTogglePlayPause, exoCast, exoFullscreenTest, exoPip, exoToggleVolume,
          vodPlayPause);
    }
    // Reached only via break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
