/*
 * Wraps the vdt_category layout: a ConstraintLayout root with a title TextView and a RecyclerView.
 * inflate creates the tree and bind finds both children by id, returning a holder only when both
 * exist. Nothing here sets an adapter or layout manager on the RecyclerView, so callers must
 * configure it after obtaining the holder.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class VdtCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView rvListCategoryCards;

  private VdtCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryTitle,
      @NonNull RecyclerView rvListCategoryCards) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.rvListCategoryCards = rvListCategoryCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VdtCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VdtCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then optionally calling addView, makes attachToParent true with
    // a null parent fail at addView.
    View root = inflater.inflate(R.layout.vdt_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VdtCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // category_title is checked first. If both children are absent, the exception names
    // category_title and never rv_list_category_cards.
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.rv_list_category_cards;
      RecyclerView rvListCategoryCards = ViewBindings.findChildViewById(rootView, id);
      if (rvListCategoryCards == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Both child references are
      // non-null at this point because each null case broke out earlier.
      return new VdtCategoryBinding((ConstraintLayout) rootView, categoryTitle,
          rvListCategoryCards);
    }
    // id holds whichever lookup failed, and getResourceName converts it to a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
