/*
 * Holds references to the retry button, progress bar and chapters RecyclerView of the
 * fragment_vdt_detail layout, with no data binding expressions. inflate builds the view tree and
 * passes its root to bind, which needs all three children and a ConstraintLayout root, and
 * otherwise throws a NullPointerException naming the first id not found.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentVdtDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerViewChapters;

  private FragmentVdtDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonRetry,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerViewChapters) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.progressbar = progressbar;
    this.recyclerViewChapters = recyclerViewChapters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVdtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVdtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; attaching happens through
    // addView only when asked.
    View root = inflater.inflate(R.layout.fragment_vdt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVdtDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order, button_retry, progressbar, recyclerView_chapters, and id keeps
    // the one that failed for the message.
    int id;
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView_chapters;
      RecyclerView recyclerViewChapters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChapters == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another view type.
      return new FragmentVdtDetailBinding((ConstraintLayout) rootView, buttonRetry, progressbar,
          recyclerViewChapters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
