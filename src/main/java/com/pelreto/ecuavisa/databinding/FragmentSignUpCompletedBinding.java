/*
 * Holds direct references to the views of the sign-up-completed layout. inflate builds the layout,
 * attaches it to the parent only on request, and hands the root to bind. bind looks up every
 * required child by id and fails with a NullPointerException naming the first one it cannot find.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentSignUpCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonResentEmail;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final ImageView imageviewCompleted;

  @NonNull
  public final TextView textviewGreeting;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  private FragmentSignUpCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonResentEmail, @NonNull Button buttonSignIn,
      @NonNull ImageView imageviewCompleted, @NonNull TextView textviewGreeting,
      @NonNull TextView textviewSubtitle, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.buttonResentEmail = buttonResentEmail;
    this.buttonSignIn = buttonSignIn;
    this.imageviewCompleted = imageviewCompleted;
    this.textviewGreeting = textviewGreeting;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the call returns the layout root itself
    // and not the parent, which is what bind needs. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_sign_up_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if the resend button is found but button_sign_in is absent, id holds
    // R.id.button_sign_in when control leaves the block.
    missingId: {
      id = R.id.button_resent_email;
      Button buttonResentEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonResentEmail == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      Button buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.imageview_completed;
      ImageView imageviewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCompleted == null) {
        break missingId;
      }

      id = R.id.textview_greeting;
      TextView textviewGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textviewGreeting == null) {
        break missingId;
      }

      id = R.id.textview_subtitle;
      TextView textviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSignUpCompletedBinding((ConstraintLayout) rootView, buttonResentEmail,
          buttonSignIn, imageviewCompleted, textviewGreeting, textviewSubtitle, textviewTitle);
    }
    // getResourceName returns the full "package:type/name" form, so the message names the missing
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
