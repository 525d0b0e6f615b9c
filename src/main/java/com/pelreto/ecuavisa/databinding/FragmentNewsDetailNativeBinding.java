/*
 * Gives typed access to the fragment_news_detail_native layout: a retry button, a content
 * LinearLayout, a ScrollView, a progress bar and a top border under a ConstraintLayout root. The
 * two-argument inflate creates the tree and passes it to bind, which finds each child by id. bind
 * returns a binding only when all five are present; otherwise it throws naming the first absent
 * one.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentNewsDetailNativeBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot hands back this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ScrollView newsDetailScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewTopBorder;

  /**
   * Private, so the only path to an instance is bind, which guarantees each argument is non-null.
   */
  private FragmentNewsDetailNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull LinearLayout layoutContent,
      @NonNull ScrollView newsDetailScrollView, @NonNull ProgressBar progressBar,
      @NonNull View viewTopBorder) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.layoutContent = layoutContent;
    this.newsDetailScrollView = newsDetailScrollView;
    this.progressBar = progressBar;
    this.viewTopBorder = viewTopBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from the parent, but the view is added to the parent only
    // through the explicit addView below. Because of that call, attachToParent true with a null
    // parent fails.
    View root = inflater.inflate(R.layout.fragment_news_detail_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The five lookups run in a fixed order and the first null exits the block. For example, if
    // the ScrollView is missing, the progress bar and border are never searched and id still holds
    // newsDetailScrollView.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.newsDetailScrollView;
      ScrollView newsDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_top_border;
      View viewTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBorder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here.
      return new FragmentNewsDetailNativeBinding((ConstraintLayout) rootView, buttonRetry,
          layoutContent, newsDetailScrollView, progressBar, viewTopBorder);
    }
    // Translates the stored id into its resource name so the exception identifies which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
