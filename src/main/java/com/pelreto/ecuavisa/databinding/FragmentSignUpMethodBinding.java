/*
 * Holds direct references to the views of the sign-up-method layout: the three sign-in option
 * buttons, the logo and the field container. inflate always creates the view detached, optionally
 * adds it to a parent, then calls bind, which resolves each child by id in a fixed order.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentSignUpMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEmail;

  @NonNull
  public final Button buttonGoogle;

  @NonNull
  public final Button buttonMeta;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final LinearLayout layoutFields;

  private FragmentSignUpMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEmail, @NonNull Button buttonGoogle, @NonNull Button buttonMeta,
      @NonNull ImageView imageviewLogo, @NonNull LinearLayout layoutFields) {
    this.rootView = rootView;
    this.buttonEmail = buttonEmail;
    this.buttonGoogle = buttonGoogle;
    this.buttonMeta = buttonMeta;
    this.imageviewLogo = imageviewLogo;
    this.layoutFields = layoutFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root that bind
    // expects. Adding it to the parent afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order and the first absent id ends the search, so only that one
    // view is reported even if several are missing.
    missingId: {
      id = R.id.button_email;
      Button buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.button_google;
      Button buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.button_meta;
      Button buttonMeta = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeta == null) {
        break missingId;
      }

      id = R.id.imageview_logo;
      ImageView imageviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogo == null) {
        break missingId;
      }

      id = R.id.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSignUpMethodBinding((ConstraintLayout) rootView, buttonEmail, buttonGoogle,
          buttonMeta, imageviewLogo, layoutFields);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
