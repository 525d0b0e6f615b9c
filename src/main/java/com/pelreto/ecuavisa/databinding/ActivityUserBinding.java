/*
 * Binds the activity_user layout, rooted at a ConstraintLayout, to fields for its app bar,
 * toolbar, navigation logo and top border. inflate creates the layout and passes the root to bind.
 * bind checks the four children in order and builds the binding only when all are present;
 * otherwise it throws naming the first missing id.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imageviewNavigationLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewTopBorder;

  /**
   * Private, so a binding exists only after bind has found every view, which keeps each public
   * field non-null.
   */
  private ActivityUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView imageviewNavigationLogo,
      @NonNull Toolbar toolbar, @NonNull View viewTopBorder) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.imageviewNavigationLogo = imageviewNavigationLogo;
    this.toolbar = toolbar;
    this.viewTopBorder = viewTopBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if only view_top_border is absent, the first three lookups succeed and id is
      // R.id.view_top_border when the break runs.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.imageview_navigation_logo;
      ImageView imageviewNavigationLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavigationLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_top_border;
      View viewTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBorder == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a missing child is reported before
      // a wrong root type would cause a ClassCastException.
      return new ActivityUserBinding((ConstraintLayout) rootView, appbarLayout,
          imageviewNavigationLogo, toolbar, viewTopBorder);
    }
    // Gives a message such as "Missing required view with ID:
    // com.pelreto.ecuavisa:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
