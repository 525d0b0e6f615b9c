/*
 * Inflates the recycler_news_category layout and wraps its FrameLayout root together with its one
 * required TextView. With a single child there is no labelled block: bind checks that child
 * directly and throws a NullPointerException naming its id if it is absent.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textviewTitle;

  private RecyclerNewsCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false returns the layout root for bind, and the parent only supplies layout
   * params. Attaching is done by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static RecyclerNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsCategoryBinding bind(@NonNull View rootView) {
    int id = R.id.textview_title;
    TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
    if (textviewTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout; any other root type makes this cast throw
    // ClassCastException.
    return new RecyclerNewsCategoryBinding((FrameLayout) rootView, textviewTitle);
  }
}
