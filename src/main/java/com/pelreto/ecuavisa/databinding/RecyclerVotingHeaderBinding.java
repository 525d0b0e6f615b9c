/*
 * Wraps the recycler_voting_header layout, a LinearLayout root holding a background image, a
 * nested ConstraintLayout and three text views. inflate creates the tree from the resource and
 * bind locates the five children by id in a fixed order. A holder is returned only when all five
 * are found; otherwise bind stops at the first gap and throws with that view's resource name.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerVotingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewPollBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textviewMoreVoting;

  @NonNull
  public final TextView textviewVote;

  @NonNull
  public final TextView textviewVotingTitle;

  /**
   * Private; it receives views that bind has already found, so it performs no checks of its own.
   */
  private RecyclerVotingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewPollBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView textviewMoreVoting, @NonNull TextView textviewVote,
      @NonNull TextView textviewVotingTitle) {
    this.rootView = rootView;
    this.imageviewPollBackground = imageviewPollBackground;
    this.layoutContent = layoutContent;
    this.textviewMoreVoting = textviewMoreVoting;
    this.textviewVote = textviewVote;
    this.textviewVotingTitle = textviewVotingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVotingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVotingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the result's root equal to
    // the inflated view in both cases. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.recycler_voting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVotingHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Several ids here, such as layout_content, textview_vote and textview_voting_title, are also
    // resolved by other holders. Each lookup only searches under this rootView, so sharing ids
    // across layouts does not mix up views.
    missingId: {
      id = R.id.imageview_poll_background;
      ImageView imageviewPollBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPollBackground == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textview_more_voting;
      TextView textviewMoreVoting = ViewBindings.findChildViewById(rootView, id);
      if (textviewMoreVoting == null) {
        break missingId;
      }

      id = R.id.textview_vote;
      TextView textviewVote = ViewBindings.findChildViewById(rootView, id);
      if (textviewVote == null) {
        break missingId;
      }

      id = R.id.textview_voting_title;
      TextView textviewVotingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVotingTitle == null) {
        break missingId;
      }

      // layoutContent is stored as its own field even though it is a child of the root, letting
      // callers reach the nested ConstraintLayout directly. The root itself must be a LinearLayout
      // for this cast to succeed.
      return new RecyclerVotingHeaderBinding((LinearLayout) rootView, imageviewPollBackground,
          layoutContent, textviewMoreVoting, textviewVote, textviewVotingTitle);
    }
    // Reached only through a break, when id names the lookup that returned null. The message is
    // built from the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
