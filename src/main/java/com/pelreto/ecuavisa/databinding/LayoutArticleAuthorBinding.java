/*
 * Binds one ImageView and two TextViews of the layout_article_author layout, under
 * imageview_author, textview_author and textview_created_at, to typed fields. Both inflate
 * overloads route the root through bind, which checks the three ids in that order and throws a
 * NullPointerException naming the first missing one. A root that is not a ConstraintLayout fails
 * the cast.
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

public final class LayoutArticleAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewAuthor;

  @NonNull
  public final TextView textviewAuthor;

  @NonNull
  public final TextView textviewCreatedAt;

  /**
   * Private constructor: bind is the only caller, so all three views are known non-null.
   */
  private LayoutArticleAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewAuthor, @NonNull TextView textviewAuthor,
      @NonNull TextView textviewCreatedAt) {
    this.rootView = rootView;
    this.imageviewAuthor = imageviewAuthor;
    this.textviewAuthor = textviewAuthor;
    this.textviewCreatedAt = textviewCreatedAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the inflater returns the inflated layout root itself rather than the
    // parent; attaching is done separately below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleAuthorBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imageview_author;
      ImageView imageviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAuthor == null) {
        break missingId;
      }

      id = R.id.textview_author;
      TextView textviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthor == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the image and author views were both present.
      id = R.id.textview_created_at;
      TextView textviewCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreatedAt == null) {
        break missingId;
      }

      return new LayoutArticleAuthorBinding((ConstraintLayout) rootView, imageviewAuthor,
          textviewAuthor, textviewCreatedAt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
