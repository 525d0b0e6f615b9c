/*
 * Binds a LinearLayout, a TextView and a plain View from the layout_related_news layout to typed
 * fields. inflate always finishes in bind, which resolves layout_content, textview_related_news
 * and view_separator in that order. Once all three exist it wraps the root, a ConstraintLayout.
 * The first unresolved id becomes a NullPointerException carrying its resource name.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class LayoutRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textviewRelatedNews;

  /**
   * Typed as plain View, so any widget class under view_separator satisfies bind.
   */
  @NonNull
  public final View viewSeparator;

  private LayoutRelatedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull TextView textviewRelatedNews,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textviewRelatedNews = textviewRelatedNews;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached root, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedNewsBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_content;
      // layout_content must be a LinearLayout or subclass; other classes fail here with
      // ClassCastException, not the missing-view error.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textview_related_news;
      TextView textviewRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (textviewRelatedNews == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutRelatedNewsBinding((ConstraintLayout) rootView, layoutContent,
          textviewRelatedNews, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
