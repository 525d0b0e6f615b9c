/*
 * Inflates the recycler_epg_event layout and binds a chevron image, a progress bar and three text
 * views (subtitle, time and title) under a ConstraintLayout root. Every instance is created
 * through bind, either directly on an existing view or after one of the inflate overloads. bind
 * checks the five children in order and only then calls the private constructor. A missing child
 * ends in a NullPointerException whose message carries that child's resource name.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerEpgEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewChevronRight;

  @NonNull
  public final ProgressBar progressbarEpgEvent;

  @NonNull
  public final TextView textviewEpgEventSubtitle;

  @NonNull
  public final TextView textviewEpgEventTime;

  @NonNull
  public final TextView textviewEpgEventTitle;

  /**
   * The arguments map one-to-one onto the fields. No null check happens here because bind has
   * already rejected nulls.
   */
  private RecyclerEpgEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewChevronRight, @NonNull ProgressBar progressbarEpgEvent,
      @NonNull TextView textviewEpgEventSubtitle, @NonNull TextView textviewEpgEventTime,
      @NonNull TextView textviewEpgEventTitle) {
    this.rootView = rootView;
    this.imageviewChevronRight = imageviewChevronRight;
    this.progressbarEpgEvent = progressbarEpgEvent;
    this.textviewEpgEventSubtitle = textviewEpgEventSubtitle;
    this.textviewEpgEventTime = textviewEpgEventTime;
    this.textviewEpgEventTitle = textviewEpgEventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEpgEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout root itself, which bind needs. Attaching is then done
   * by addView, so passing true with a null parent throws NullPointerException at that call.
   */
  @NonNull
  public static RecyclerEpgEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_epg_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEpgEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // The block ends in a return, so the statements after it run only when one of the five lookups
    // breaks out.
    missingId: {
      id = R.id.imageview_chevron_right;
      ImageView imageviewChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (imageviewChevronRight == null) {
        break missingId;
      }

      id = R.id.progressbar_epg_event;
      ProgressBar progressbarEpgEvent = ViewBindings.findChildViewById(rootView, id);
      if (progressbarEpgEvent == null) {
        break missingId;
      }

      id = R.id.textview_epg_event_subtitle;
      TextView textviewEpgEventSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEpgEventSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_epg_event_time;
      TextView textviewEpgEventTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewEpgEventTime == null) {
        break missingId;
      }

      id = R.id.textview_epg_event_title;
      TextView textviewEpgEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEpgEventTitle == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout. Any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new RecyclerEpgEventBinding((ConstraintLayout) rootView, imageviewChevronRight,
          progressbarEpgEvent, textviewEpgEventSubtitle, textviewEpgEventTime,
          textviewEpgEventTitle);
    }
    // Example: a layout lacking only textview_epg_event_time passes three lookups, breaks at the
    // fourth and reports textview_epg_event_time. textview_epg_event_title is then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
