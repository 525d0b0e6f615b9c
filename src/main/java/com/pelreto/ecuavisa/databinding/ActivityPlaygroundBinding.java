/*
 * Binds the activity_playground layout: a FrameLayout root holding a LoginButton from the Facebook
 * login library. inflate builds the layout and gives its root to bind. bind looks up the button by
 * id, casts the root to FrameLayout for both the root and the main field, and throws naming
 * login_button if the button is absent.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;
import com.facebook.login.widget.LoginButton;

public final class ActivityPlaygroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final FrameLayout main;

  private ActivityPlaygroundBinding(@NonNull FrameLayout rootView,
      @NonNull LoginButton loginButton, @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaygroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // main is the root itself, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityPlaygroundBinding((FrameLayout) rootView, loginButton, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
