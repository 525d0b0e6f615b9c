/*
 * Binds the fragment_news_detail layout: a LinearLayout root containing a loading progress bar, a
 * top border view and a WebView. bind looks up the three children in order and either constructs
 * the binding or throws naming the first missing one. The inflate overloads only create the view
 * tree and forward it to bind.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarWebviewLoading;

  @NonNull
  public final View viewTopBorder;

  @NonNull
  public final WebView webview;

  private FragmentNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarWebviewLoading, @NonNull View viewTopBorder,
      @NonNull WebView webview) {
    // Stored as given; bind has already checked each child against null.
    this.rootView = rootView;
    this.progressbarWebviewLoading = progressbarWebviewLoading;
    this.viewTopBorder = viewTopBorder;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break leaves id pointing at the missing view. If the
    // WebView alone is missing, the first two lookups succeed and the message names webview.
    missingId: {
      id = R.id.progressbar_webview_loading;
      ProgressBar progressbarWebviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarWebviewLoading == null) {
        break missingId;
      }

      id = R.id.view_top_border;
      View viewTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBorder == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentNewsDetailBinding((LinearLayout) rootView, progressbarWebviewLoading,
          viewTopBorder, webview);
    }
    // Only reached by a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
