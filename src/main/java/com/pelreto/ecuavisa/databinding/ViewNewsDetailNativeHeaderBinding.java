/*
 * Wraps the view_news_detail_native_header layout, a ConstraintLayout root containing a background
 * image, a nested ConstraintLayout and two text views. inflate turns the resource into views and
 * forwards the root to bind. bind looks up the four children in a fixed order and builds the
 * holder only when all are present. Both the root and layoutContent are ConstraintLayouts, but
 * only the nested one is exposed as a field; the root is reached through getRoot.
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

public final class ViewNewsDetailNativeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textviewCategory;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private; instances come only from bind, after each view argument has been checked for null.
   */
  private ViewNewsDetailNativeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textviewCategory, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewBackground = imageviewBackground;
    this.layoutContent = layoutContent;
    this.textviewCategory = textviewCategory;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsDetailNativeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsDetailNativeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned root equal to the inflated view.
    // Attachment is done by addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_news_detail_native_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsDetailNativeHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // imageview_background is checked first and textview_title last. If, for example, both text
    // views are missing, the message names textview_category.
    missingId: {
      id = R.id.imageview_background;
      ImageView imageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBackground == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textview_category;
      TextView textviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textviewCategory == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. All four children are known to
      // be non-null here, matching the constructor's annotations.
      return new ViewNewsDetailNativeHeaderBinding((ConstraintLayout) rootView,
          imageviewBackground, layoutContent, textviewCategory, textviewTitle);
    }
    // getResourceName turns the int id left from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
