/*
 * Wraps the recycler_vote_header layout in a typed holder. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind resolves the two required TextViews by id and
 * either returns a holder with final references to them or throws. Because bind refuses to build
 * an instance when a lookup fails, every public field of a constructed holder is non-null.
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

public final class RecyclerVoteHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewVotingDescription;

  @NonNull
  public final TextView textviewVotingTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private RecyclerVoteHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewVotingDescription, @NonNull TextView textviewVotingTitle) {
    this.rootView = rootView;
    this.textviewVotingDescription = textviewVotingDescription;
    this.textviewVotingTitle = textviewVotingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVoteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVoteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters for the new root.
    // Attaching happens separately below, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_vote_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVoteHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.textview_voting_description;
      TextView textviewVotingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewVotingDescription == null) {
        break missingId;
      }

      id = R.id.textview_voting_title;
      TextView textviewVotingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVotingTitle == null) {
        break missingId;
      }

      return new RecyclerVoteHeaderBinding((ConstraintLayout) rootView, textviewVotingDescription,
          textviewVotingTitle);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName turns it
    // into the full resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
