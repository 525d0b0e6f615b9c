/*
 * Inflates the recycler_candidate layout and binds its eight required children to public final
 * fields: a radio button, an image card container with its image, a result-percentage group with
 * its text, name and description texts, and a progress view. Both inflate overloads funnel into
 * bind, which checks the children one by one in a fixed order and constructs the binding only when
 * all eight are present. The root ConstraintLayout is kept private and exposed only through
 * getRoot.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerCandidateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton buttonSelected;

  @NonNull
  public final CardView cardviewImageContainer;

  @NonNull
  public final ImageView imageviewCandidate;

  @NonNull
  public final ConstraintLayout layoutResultPercentage;

  @NonNull
  public final TextView textviewCandidateDescription;

  @NonNull
  public final TextView textviewCandidateName;

  @NonNull
  public final TextView textviewResultPercentage;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewProgress;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected every null
   * argument.
   */
  private RecyclerCandidateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton buttonSelected, @NonNull CardView cardviewImageContainer,
      @NonNull ImageView imageviewCandidate, @NonNull ConstraintLayout layoutResultPercentage,
      @NonNull TextView textviewCandidateDescription, @NonNull TextView textviewCandidateName,
      @NonNull TextView textviewResultPercentage, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.buttonSelected = buttonSelected;
    this.cardviewImageContainer = cardviewImageContainer;
    this.imageviewCandidate = imageviewCandidate;
    this.layoutResultPercentage = layoutResultPercentage;
    this.textviewCandidateDescription = textviewCandidateDescription;
    this.textviewCandidateName = textviewCandidateName;
    this.textviewResultPercentage = textviewResultPercentage;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root's layout_
   * attributes are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static RecyclerCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root that bind expects, and the parent is used
    // only for layout params. Adding happens below only on request, and a non-null parent is
    // required then.
    View root = inflater.inflate(R.layout.recycler_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from recycler_candidate. Its root must be a ConstraintLayout for the
   * cast at the end to succeed.
   */
  @NonNull
  public static RecyclerCandidateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // The labelled block lets each of the eight failed lookups break out to one shared error path
    // instead of repeating the throw. The block ends in a return, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.button_selected;
      RadioButton buttonSelected = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelected == null) {
        break missingId;
      }

      id = R.id.cardview_image_container;
      CardView cardviewImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewImageContainer == null) {
        break missingId;
      }

      id = R.id.imageview_candidate;
      ImageView imageviewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCandidate == null) {
        break missingId;
      }

      id = R.id.layout_result_percentage;
      ConstraintLayout layoutResultPercentage = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPercentage == null) {
        break missingId;
      }

      id = R.id.textview_candidate_description;
      TextView textviewCandidateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCandidateDescription == null) {
        break missingId;
      }

      id = R.id.textview_candidate_name;
      TextView textviewCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCandidateName == null) {
        break missingId;
      }

      id = R.id.textview_result_percentage;
      TextView textviewResultPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textviewResultPercentage == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to ConstraintLayout here.
      return new RecyclerCandidateBinding((ConstraintLayout) rootView, buttonSelected,
          cardviewImageContainer, imageviewCandidate, layoutResultPercentage,
          textviewCandidateDescription, textviewCandidateName, textviewResultPercentage,
          viewProgress);
    }
    // Example: with button_selected present but cardview_image_container absent, the second lookup
    // breaks and the message names cardview_image_container. The six later children are then never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
