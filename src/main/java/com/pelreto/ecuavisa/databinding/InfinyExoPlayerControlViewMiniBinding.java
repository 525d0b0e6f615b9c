/*
 * Binds the single required exo_fullscreen ImageButton of the infiny_exo_player_control_view_mini
 * layout. Both inflate overloads end in bind, which throws a NullPointerException naming
 * exo_fullscreen when it is absent and otherwise wraps the root, which must be a ConstraintLayout.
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

public final class InfinyExoPlayerControlViewMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exoFullscreen;

  private InfinyExoPlayerControlViewMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exoFullscreen) {
    this.rootView = rootView;
    this.exoFullscreen = exoFullscreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinyExoPlayerControlViewMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinyExoPlayerControlViewMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so passing true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.infiny_exo_player_control_view_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinyExoPlayerControlViewMiniBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      // With one lookup, id can only hold exo_fullscreen when the error below is built.
      id = R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      // The cast is the second precondition: a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new InfinyExoPlayerControlViewMiniBinding((ConstraintLayout) rootView, exoFullscreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
