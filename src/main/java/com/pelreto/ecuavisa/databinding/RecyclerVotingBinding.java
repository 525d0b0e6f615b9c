/*
 * Wraps the recycler_voting layout, whose root is a FrameLayout, in a typed holder for one image
 * and three text views. inflate creates the views from the layout resource and forwards the root
 * to bind. bind checks the four ids in a fixed order and stores the found views as final fields. A
 * layout lacking any of them produces a NullPointerException naming the first absent id instead of
 * a partly filled holder.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerVotingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewPoll;

  @NonNull
  public final TextView textviewPollCategory;

  @NonNull
  public final TextView textviewVote;

  @NonNull
  public final TextView textviewVotingTitle;

  /**
   * Private; bind is the only path that calls it, after each of the four lookups has succeeded.
   */
  private RecyclerVotingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageviewPoll,
      @NonNull TextView textviewPollCategory, @NonNull TextView textviewVote,
      @NonNull TextView textviewVotingTitle) {
    this.rootView = rootView;
    this.imageviewPoll = imageviewPoll;
    this.textviewPollCategory = textviewPollCategory;
    this.textviewVote = textviewVote;
    this.textviewVotingTitle = textviewVotingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends its layout parameters here. The root is added to it only
    // when attachToParent is true, and in that case a null parent would fail at addView.
    View root = inflater.inflate(R.layout.recycler_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerVotingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order of checks decides the message. For example, if both textview_vote and
    // textview_voting_title are absent, the break happens at textview_vote, so only that id is
    // reported.
    missingId: {
      id = R.id.imageview_poll;
      ImageView imageviewPoll = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPoll == null) {
        break missingId;
      }

      id = R.id.textview_poll_category;
      TextView textviewPollCategory = ViewBindings.findChildViewById(rootView, id);
      if (textviewPollCategory == null) {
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

      // The cast expects the layout root to be a FrameLayout. A root of another type makes this
      // line throw ClassCastException rather than the NullPointerException below.
      return new RecyclerVotingBinding((FrameLayout) rootView, imageviewPoll, textviewPollCategory,
          textviewVote, textviewVotingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
