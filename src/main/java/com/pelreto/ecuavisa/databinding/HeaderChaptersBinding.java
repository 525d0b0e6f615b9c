/*
 * Gives typed access to the header views of header_chapters: a button, two text views and an image
 * view under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds
 * the four views one after another and returns them with the root. If any view is missing, it
 * throws an exception naming that view's id, and no binding is created.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

/**
 * Binds header_chapters: the program image and description, the play button and the chapter label
 * above the episode list.
 */
public final class HeaderChaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProgramHeader;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final ImageView programImageHeader;

  private HeaderChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProgramHeader, @NonNull TextView chapter,
      @NonNull TextView programDescription, @NonNull ImageView programImageHeader) {
    this.rootView = rootView;
    this.btnProgramHeader = btnProgramHeader;
    this.chapter = chapter;
    this.programDescription = programDescription;
    this.programImageHeader = programImageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent only on request. This needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChaptersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The shared id is set before each lookup, so the error path after the labelled block knows
      // which view failed.
      id = R.id.btn_program_header;
      Button btnProgramHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnProgramHeader == null) {
        break missingId;
      }

      id = R.id.chapter;
      TextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = R.id.programDescription;
      // The id is camel case in the layout, so the field keeps the same name.
      TextView programDescription = ViewBindings.findChildViewById(rootView, id);
      if (programDescription == null) {
        break missingId;
      }

      // The image view is looked up last; by then the three views before it were all found, so a
      // failure here can only name program_image_header.
      id = R.id.program_image_header;
      ImageView programImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (programImageHeader == null) {
        break missingId;
      }

      // All four views are non-null at this point. The root must be a ConstraintLayout, or the
      // cast throws.
      return new HeaderChaptersBinding((ConstraintLayout) rootView, btnProgramHeader, chapter,
          programDescription, programImageHeader);
    }
    // The message carries the full resource name of the first id that failed; later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
