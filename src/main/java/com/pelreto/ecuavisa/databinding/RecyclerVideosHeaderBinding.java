/*
 * Inflates the recycler_videos_header layout and holds its background image, an inner content
 * ConstraintLayout, and its duration and voting-title text views. It uses the same ids
 * imageview_poll_background, layout_content and textview_voting_title as
 * RecyclerNewsHeaderBinding, but requires textview_duration in place of textview_category. bind
 * checks the four children in order and throws a NullPointerException naming the first absent id.
 * Otherwise it builds the binding.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerVideosHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewPollBackground;

  /**
   * This is a nested content container, separate from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textviewDuration;

  @NonNull
  public final TextView textviewVotingTitle;

  private RecyclerVideosHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewPollBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textviewDuration, @NonNull TextView textviewVotingTitle) {
    this.rootView = rootView;
    this.imageviewPollBackground = imageviewPollBackground;
    this.layoutContent = layoutContent;
    this.textviewDuration = textviewDuration;
    this.textviewVotingTitle = textviewVotingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVideosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout root, which bind needs, and the parent only supplies
   * layout params. Attaching goes through addView, so a non-null parent is required when
   * attachToParent is true.
   */
  @NonNull
  public static RecyclerVideosHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_videos_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVideosHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // The labelled block gives all four failed lookups one shared exit to the throw below. Falling
    // off its end cannot happen, because its last statement returns.
    missingId: {
      id = R.id.imageview_poll_background;
      ImageView imageviewPollBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPollBackground == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textview_duration;
      TextView textviewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textviewDuration == null) {
        break missingId;
      }

      id = R.id.textview_voting_title;
      TextView textviewVotingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVotingTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout root is
      // another type.
      return new RecyclerVideosHeaderBinding((ConstraintLayout) rootView, imageviewPollBackground,
          layoutContent, textviewDuration, textviewVotingTitle);
    }
    // Example: in a layout with every child but textview_duration, lookups one and two succeed and
    // the third breaks. The message names textview_duration, and the fourth lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
