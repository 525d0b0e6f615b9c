/*
 * Binds four required child views of the infiny_exo_player_control_view_fullscreen layout, among
 * them a Button for exo_bitrate, to typed fields. Inflation always passes through bind, which
 * checks the ids one by one in declaration order. It returns a binding only if all of them exist,
 * and otherwise throws a NullPointerException carrying the resource name of the first absent id.
 * The layout root must be a ConstraintLayout.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class InfinyExoPlayerControlViewFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerTogglePlayPause;

  @NonNull
  public final Button exoBitrate;

  @NonNull
  public final ImageButton exoFullscreenTest;

  @NonNull
  public final ImageButton vodPlayPause;

  /**
   * Only bind calls this, so no argument reaches it null.
   */
  private InfinyExoPlayerControlViewFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerTogglePlayPause, @NonNull Button exoBitrate,
      @NonNull ImageButton exoFullscreenTest, @NonNull ImageButton vodPlayPause) {
    this.rootView = rootView;
    this.containerTogglePlayPause = containerTogglePlayPause;
    this.exoBitrate = exoBitrate;
    this.exoFullscreenTest = exoFullscreenTest;
    this.vodPlayPause = vodPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinyExoPlayerControlViewFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinyExoPlayerControlViewFullscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent, when given, still shapes
    // the root's layout params, and the manual addView below needs it non-null.
    View root = inflater.inflate(R.layout.infiny_exo_player_control_view_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinyExoPlayerControlViewFullscreenBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_toggle_play_pause;
      FrameLayout containerTogglePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (containerTogglePlayPause == null) {
        break missingId;
      }

      // Must resolve to a Button or a subclass; a view of another class under this id fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.exo_bitrate;
      Button exoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (exoBitrate == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_test;
      ImageButton exoFullscreenTest = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenTest == null) {
        break missingId;
      }

      id = R.id.vod_play_pause;
      ImageButton vodPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayPause == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here despite all
      // four lookups succeeding.
      return new InfinyExoPlayerControlViewFullscreenBinding((ConstraintLayout) rootView,
          containerTogglePlayPause, exoBitrate, exoFullscreenTest, vodPlayPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
