/*
 * Inflates the layout_vod_thumb layout and holds typed references to its FrameLayout root, its
 * background ImageView and its ConstraintLayout content area. Both inflate overloads end in bind,
 * which resolves every required child before the private constructor runs, so a returned binding
 * never holds a null view. A layout missing either child fails at once with a NullPointerException
 * naming the absent id.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class LayoutVodThumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final ConstraintLayout layoutVodThumbContent;

  private LayoutVodThumbBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewBackground,
      @NonNull ConstraintLayout layoutVodThumbContent) {
    this.rootView = rootView;
    this.imageviewBackground = imageviewBackground;
    this.layoutVodThumbContent = layoutVodThumbContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVodThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps inflate returning the layout's own root rather than the parent, and bind
   * needs that root. The parent then only supplies layout params. Attaching is done by addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutVodThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vod_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast at the end throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static LayoutVodThumbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.imageview_background;
      ImageView imageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackground == null) {
        break missingId;
      }

      id = R.id.layout_vod_thumb_content;
      ConstraintLayout layoutVodThumbContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVodThumbContent == null) {
        break missingId;
      }

      return new LayoutVodThumbBinding((FrameLayout) rootView, imageviewBackground,
          layoutVodThumbContent);
    }
    // Example: if imageview_background is found but layout_vod_thumb_content is not, id still
    // holds R.id.layout_vod_thumb_content. The message then ends with that entry's full resource
    // name, of the form package:id/layout_vod_thumb_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
