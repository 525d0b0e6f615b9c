/*
 * Wraps the vdt_item_chapter layout, a FrameLayout root holding two text views and an image view.
 * inflate builds the tree from the resource and passes the root to bind. bind resolves the three
 * children by id in turn and returns a holder with non-null final references. If any child is
 * missing, it throws instead, naming that id.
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

public final class VdtItemChapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chapterDate;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final ImageView imageviewPoll;

  /**
   * Private; bind calls it only after all three lookups have returned views.
   */
  private VdtItemChapterBinding(@NonNull FrameLayout rootView, @NonNull TextView chapterDate,
      @NonNull TextView chapterTitle, @NonNull ImageView imageviewPoll) {
    this.rootView = rootView;
    this.chapterDate = chapterDate;
    this.chapterTitle = chapterTitle;
    this.imageviewPoll = imageviewPoll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VdtItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VdtItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout parameters. The explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vdt_item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VdtItemChapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.chapter_date;
      TextView chapterDate = ViewBindings.findChildViewById(rootView, id);
      if (chapterDate == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      // imageview_poll is the same id that the recycler_voting holder resolves. The lookup is
      // confined to this rootView, so each layout gets its own image view.
      id = R.id.imageview_poll;
      ImageView imageviewPoll = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPoll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. A different root type raises
      // ClassCastException here instead of the missing-view error.
      return new VdtItemChapterBinding((FrameLayout) rootView, chapterDate, chapterTitle,
          imageviewPoll);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
