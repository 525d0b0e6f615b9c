/*
 * Holds direct references to the five views of the fragment_user_required layout, an image and
 * four text views, with no data binding expressions. inflate creates the view tree and hands its
 * root to bind, which looks up each child by id and builds the binding only if all five are found.
 * Callers then use the public fields and getRoot.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentUserRequiredBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewCompleted;

  @NonNull
  public final TextView textviewSignIn;

  @NonNull
  public final TextView textviewSignUp;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  private FragmentUserRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewCompleted, @NonNull TextView textviewSignIn,
      @NonNull TextView textviewSignUp, @NonNull TextView textviewSubtitle,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewCompleted = imageviewCompleted;
    this.textviewSignIn = textviewSignIn;
    this.textviewSignUp = textviewSignUp;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind needs;
    // attaching is then done by hand with addView, and parent, when given, still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_user_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRequiredBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when the labeled block is left early it names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of the block; reaching the return means all five views exist
    // under the root.
    missingId: {
      id = R.id.imageview_completed;
      ImageView imageviewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCompleted == null) {
        break missingId;
      }

      id = R.id.textview_sign_in;
      TextView textviewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignIn == null) {
        break missingId;
      }

      id = R.id.textview_sign_up;
      TextView textviewSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignUp == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentUserRequiredBinding((ConstraintLayout) rootView, imageviewCompleted,
          textviewSignIn, textviewSignUp, textviewSubtitle, textviewTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the failure
    // is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
