/*
 * Binds the mini controller layout, whose ConstraintLayout root holds a single play-or-pause
 * ImageButton, to typed fields. inflate builds the view tree and hands its root to bind, which
 * looks the button up once and stores it with the root. getRoot returns that same root for adding
 * to a view hierarchy.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class CustomMiniControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonPlayOrPause;

  private CustomMiniControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonPlayOrPause) {
    this.rootView = rootView;
    this.buttonPlayOrPause = buttonPlayOrPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMiniControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMiniControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_mini_controller, parent, false);
    // An attachToParent of true needs a non-null parent, since addView is called on it; the
    // one-argument inflate always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMiniControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_play_or_pause;
      ImageButton buttonPlayOrPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayOrPause == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CustomMiniControllerBinding((ConstraintLayout) rootView, buttonPlayOrPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
