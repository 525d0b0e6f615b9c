/*
 * Wraps the welcome-video layout, a FrameLayout root holding a PlayerView and a placeholder view,
 * so callers reach both children through final fields instead of repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and passes the new root to bind, or from bind
 * directly on a root that is already inflated. bind resolves each child once, and the constructor
 * only stores the references.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class ActivityWelcomeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final View viewPlaceholder;

  private ActivityWelcomeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView videoView, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the call returns the new root rather than the
    // parent; the parent still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_welcome_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it holding the first missing ID, which
    // the message below names.
    missingId: {
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      return new ActivityWelcomeVideoBinding((FrameLayout) rootView, videoView, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
