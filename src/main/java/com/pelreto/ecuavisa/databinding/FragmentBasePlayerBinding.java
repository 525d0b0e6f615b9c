/*
 * Binds the base player layout, a FrameLayout root with a retry button, a background image, a
 * media3 PlayerView and a progress bar, to final fields. inflate creates the tree and passes its
 * root to bind, which checks the four children in field order and constructs the binding only when
 * all are found. getRoot returns the same FrameLayout that was bound, for use as content or for
 * adding to a container.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentBasePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imageviewBackground;

  /**
   * The media3 PlayerView from R.id.playerview; the binding holds only the view, not any player
   * attached to it.
   */
  @NonNull
  public final PlayerView playerview;

  @NonNull
  public final ProgressBar progressbarLiveVideo;

  private FragmentBasePlayerBinding(@NonNull FrameLayout rootView, @NonNull Button buttonRetry,
      @NonNull ImageView imageviewBackground, @NonNull PlayerView playerview,
      @NonNull ProgressBar progressbarLiveVideo) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.imageviewBackground = imageviewBackground;
    this.playerview = playerview;
    this.progressbarLiveVideo = progressbarLiveVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_player, parent, false);
    // Attaching happens after inflation so that inflate returns the new root, not the parent;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePlayerBinding bind(@NonNull View rootView) {
    int id;
    // If, say, imageview_background is absent, the retry button lookup succeeds, id then holds
    // imageview_background, the block breaks and the exception names that ID. Later lookups never
    // run.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.imageview_background;
      ImageView imageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackground == null) {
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

      return new FragmentBasePlayerBinding((FrameLayout) rootView, buttonRetry, imageviewBackground,
          playerview, progressbarLiveVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
