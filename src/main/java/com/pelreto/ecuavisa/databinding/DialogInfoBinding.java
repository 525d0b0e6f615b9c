/*
 * Binds the info dialog layout, a ConstraintLayout holding a title, a message, a primary-action
 * button and a cancel button, to final fields. inflate creates the tree and passes its root to
 * bind. bind looks up the four children in a fixed order and builds the instance only when all are
 * found; otherwise it throws, naming the first missing ID. The resulting object just holds
 * references and sets no listeners or text.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonInfoCancel;

  @NonNull
  public final Button buttonInfoDialogPrimaryAction;

  @NonNull
  public final TextView textviewDialogInfoMessage;

  @NonNull
  public final TextView textviewDialogInfoTitle;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonInfoCancel, @NonNull Button buttonInfoDialogPrimaryAction,
      @NonNull TextView textviewDialogInfoMessage, @NonNull TextView textviewDialogInfoTitle) {
    this.rootView = rootView;
    this.buttonInfoCancel = buttonInfoCancel;
    this.buttonInfoDialogPrimaryAction = buttonInfoDialogPrimaryAction;
    this.textviewDialogInfoMessage = textviewDialogInfoMessage;
    this.textviewDialogInfoTitle = textviewDialogInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the parent's layout params for the root while making
    // inflate return the dialog root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // The four checks run in field order. For example, if the cancel button exists but
    // button_info_dialog_primary_action does not, the block breaks with id set to that second ID,
    // and the thrown message names it.
    missingId: {
      id = R.id.button_info_cancel;
      Button buttonInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoCancel == null) {
        break missingId;
      }

      id = R.id.button_info_dialog_primary_action;
      Button buttonInfoDialogPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoDialogPrimaryAction == null) {
        break missingId;
      }

      id = R.id.textview_dialog_info_message;
      TextView textviewDialogInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialogInfoMessage == null) {
        break missingId;
      }

      id = R.id.textview_dialog_info_title;
      TextView textviewDialogInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDialogInfoTitle == null) {
        break missingId;
      }

      return new DialogInfoBinding((ConstraintLayout) rootView, buttonInfoCancel,
          buttonInfoDialogPrimaryAction, textviewDialogInfoMessage, textviewDialogInfoTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
