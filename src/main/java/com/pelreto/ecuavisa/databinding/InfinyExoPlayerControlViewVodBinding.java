/*
 * Binds eleven required child views of the infiny_exo_player_control_view_vod layout to typed
 * fields: image buttons, position and duration text, a media3 DefaultTimeBar, a bitrate Button and
 * two Guidelines. Both inflate overloads feed the root into bind, which walks the ids in a fixed
 * order and builds the binding only when all eleven resolve. The first id that resolves to nothing
 * aborts the walk and is named in a NullPointerException, and a root that is not a
 * ConstraintLayout fails the cast. The two Guidelines are looked up and held like the other views,
 * so the layout must give them these ids.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class InfinyExoPlayerControlViewVodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerTogglePlayPause;

  @NonNull
  public final ImageButton exitFullscreen;

  @NonNull
  public final Button exoBitrate;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  /**
   * Guidelines are invisible layout anchors in ConstraintLayout; they are required here just like
   * the visible views.
   */
  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final ImageButton vodPlayPause;

  private InfinyExoPlayerControlViewVodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerTogglePlayPause, @NonNull ImageButton exitFullscreen,
      @NonNull Button exoBitrate, @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull Guideline guidelineVerticalEnd,
      @NonNull Guideline guidelineVerticalStart, @NonNull ImageButton vodPlayPause) {
    this.rootView = rootView;
    this.containerTogglePlayPause = containerTogglePlayPause;
    this.exitFullscreen = exitFullscreen;
    this.exoBitrate = exoBitrate;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.vodPlayPause = vodPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinyExoPlayerControlViewVodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinyExoPlayerControlViewVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below does that when asked, and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.infiny_exo_player_control_view_vod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinyExoPlayerControlViewVodBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_toggle_play_pause;
      FrameLayout containerTogglePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (containerTogglePlayPause == null) {
        break missingId;
      }

      id = R.id.exit_fullscreen;
      ImageButton exitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exitFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_bitrate;
      Button exoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (exoBitrate == null) {
        break missingId;
      }

      // exo_duration and exo_position are referenced through the media3 ui library's R class,
      // while the other ids use the app's.
      id = androidx.media3.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // exo_progress must resolve to a DefaultTimeBar or a subclass; another class there throws
      // ClassCastException at this assignment.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // guideline_vertical_end is looked up before guideline_vertical_start, so if both are
      // missing the error names the end guideline.
      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.vod_play_pause;
      ImageButton vodPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayPause == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters; swapping two views of the
      // same type, such as exoFfwd and exoRew, would still compile.
      return new InfinyExoPlayerControlViewVodBinding((ConstraintLayout) rootView,
          containerTogglePlayPause, exitFullscreen, exoBitrate, exoDuration, exoFfwd, exoPosition,
          exoProgress, exoRew, guidelineVerticalEnd, guidelineVerticalStart, vodPlayPause);
    }
    // id here is the one that failed, for example vod_play_pause when every earlier lookup
    // succeeded; getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
