/*
 * Inflates the recycler_news_item layout and binds an image and two text views, a poll category
 * and a voting title, under a FrameLayout root. bind checks these three children in order and
 * builds the binding only when all of them exist. The first missing one is reported by resource
 * name in a NullPointerException.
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

public final class RecyclerNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewPoll;

  @NonNull
  public final TextView textviewPollCategory;

  @NonNull
  public final TextView textviewVotingTitle;

  /**
   * Only bind calls this constructor, so every argument has already been checked to be non-null.
   */
  private RecyclerNewsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageviewPoll, @NonNull TextView textviewPollCategory,
      @NonNull TextView textviewVotingTitle) {
    this.rootView = rootView;
    this.imageviewPoll = imageviewPoll;
    this.textviewPollCategory = textviewPollCategory;
    this.textviewVotingTitle = textviewVotingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False in the inflate call keeps the returned view the layout root for bind. Attaching happens
   * through addView, which requires a non-null parent.
   */
  @NonNull
  public static RecyclerNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNewsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // The lookups run in the order imageview_poll, textview_poll_category, textview_voting_title;
    // the first miss ends the block.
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

      id = R.id.textview_voting_title;
      TextView textviewVotingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewVotingTitle == null) {
        break missingId;
      }

      return new RecyclerNewsItemBinding((FrameLayout) rootView, imageviewPoll, textviewPollCategory,
          textviewVotingTitle);
    }
    // Reached only through a break, so id always holds the id that failed. For example, a missing
    // textview_voting_title yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
