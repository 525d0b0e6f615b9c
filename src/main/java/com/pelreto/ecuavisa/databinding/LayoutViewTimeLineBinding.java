/*
 * Binds seven required child views of the layout_view_time_line layout to typed fields: a
 * LinearLayout container, three TextViews, two Guidelines and a WebView. Both inflate overloads
 * hand the root to bind, which resolves the ids in a fixed order and builds the binding only if
 * all are present. The first id that cannot be found ends the search and is named in a
 * NullPointerException, and the root must be a ConstraintLayout for the final cast. The binding
 * itself sets no text or content on any of these views; it only holds references to them.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class LayoutViewTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerTimeLine;

  @NonNull
  public final TextView descriptionTimeLine;

  @NonNull
  public final Guideline guidelineVerticalEnd;

  @NonNull
  public final Guideline guidelineVerticalStart;

  @NonNull
  public final TextView hourTimeLine;

  @NonNull
  public final TextView titleTimeLine;

  @NonNull
  public final WebView webviewHtmlContent;

  /**
   * Called only from bind once all seven lookups have returned non-null views.
   */
  private LayoutViewTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerTimeLine, @NonNull TextView descriptionTimeLine,
      @NonNull Guideline guidelineVerticalEnd, @NonNull Guideline guidelineVerticalStart,
      @NonNull TextView hourTimeLine, @NonNull TextView titleTimeLine,
      @NonNull WebView webviewHtmlContent) {
    this.rootView = rootView;
    this.containerTimeLine = containerTimeLine;
    this.descriptionTimeLine = descriptionTimeLine;
    this.guidelineVerticalEnd = guidelineVerticalEnd;
    this.guidelineVerticalStart = guidelineVerticalStart;
    this.hourTimeLine = hourTimeLine;
    this.titleTimeLine = titleTimeLine;
    this.webviewHtmlContent = webviewHtmlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTimeLineBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_time_line;
      LinearLayout containerTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (containerTimeLine == null) {
        break missingId;
      }

      id = R.id.description_time_line;
      TextView descriptionTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTimeLine == null) {
        break missingId;
      }

      // The vod control binding uses the same guideline ids, but each lookup searches only under
      // this rootView, so the two layouts do not interfere.
      id = R.id.guideline_vertical_end;
      Guideline guidelineVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_start;
      Guideline guidelineVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalStart == null) {
        break missingId;
      }

      id = R.id.hour_time_line;
      TextView hourTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (hourTimeLine == null) {
        break missingId;
      }

      id = R.id.title_time_line;
      TextView titleTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeLine == null) {
        break missingId;
      }

      id = R.id.webview_html_content;
      // Looked up last: a layout missing only the WebView reaches here after six successful
      // lookups and reports webview_html_content.
      WebView webviewHtmlContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewHtmlContent == null) {
        break missingId;
      }

      return new LayoutViewTimeLineBinding((ConstraintLayout) rootView, containerTimeLine,
          descriptionTimeLine, guidelineVerticalEnd, guidelineVerticalStart, hourTimeLine,
          titleTimeLine, webviewHtmlContent);
    }
    // Runs only after a break, when id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
