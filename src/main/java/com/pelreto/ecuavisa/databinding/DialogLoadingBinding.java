/*
 * Binds the loading dialog layout, a FrameLayout root with a ProgressBar and a separate background
 * view, to two final fields. inflate creates the tree, and bind looks up both children in that
 * order before calling the private constructor. An instance therefore only exists once every child
 * is found.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressviewDialogLoading;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast.
   */
  @NonNull
  public final View viewLoadingProgressbarBackground;

  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressviewDialogLoading,
      @NonNull View viewLoadingProgressbarBackground) {
    this.rootView = rootView;
    this.progressviewDialogLoading = progressviewDialogLoading;
    this.viewLoadingProgressbarBackground = viewLoadingProgressbarBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached; the caller
    // adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so if both children are missing the exception names
      // progressview_dialog_loading.
      id = R.id.progressview_dialog_loading;
      ProgressBar progressviewDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressviewDialogLoading == null) {
        break missingId;
      }

      id = R.id.view_loading_progressbar_background;
      View viewLoadingProgressbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingProgressbarBackground == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; the cast throws ClassCastException if the layout's root
      // changes type.
      return new DialogLoadingBinding((FrameLayout) rootView, progressviewDialogLoading,
          viewLoadingProgressbarBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
