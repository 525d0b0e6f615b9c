/*
 * Inflates the recycler_show layout and binds its title TextView and a plain View,
 * view_selected_background, under a ConstraintLayout root. bind looks up the two children in order
 * and throws a NullPointerException naming the first absent one; otherwise it constructs the
 * binding.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Typed as View, so only generic View methods are reachable without a cast.
   */
  @NonNull
  public final View viewSelectedBackground;

  private RecyclerShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textviewTitle,
      @NonNull View viewSelectedBackground) {
    this.rootView = rootView;
    this.textviewTitle = textviewTitle;
    this.viewSelectedBackground = viewSelectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False keeps inflate returning the layout root for bind. Attaching is done by addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static RecyclerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.view_selected_background;
      View viewSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedBackground == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new RecyclerShowBinding((ConstraintLayout) rootView, textviewTitle,
          viewSelectedBackground);
    }
    // Example: with the title present but view_selected_background missing, id holds
    // R.id.view_selected_background and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
