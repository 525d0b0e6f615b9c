/*
 * Inflates the recycler_epg_channel layout and exposes five children as non-null fields: its card
 * container, two image views, a nested RecyclerView and a separator view. Both inflate overloads
 * lead to bind, which finds the five children in order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The nested
 * RecyclerView is only located; the binding sets nothing on it.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class RecyclerEpgChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewContainer;

  @NonNull
  public final ImageView imageviewBarsAnim;

  @NonNull
  public final ImageView imageviewEpgChannelIcon;

  @NonNull
  public final RecyclerView recyclerEpgEvents;

  @NonNull
  public final View viewSeparator;

  private RecyclerEpgChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewContainer, @NonNull ImageView imageviewBarsAnim,
      @NonNull ImageView imageviewEpgChannelIcon, @NonNull RecyclerView recyclerEpgEvents,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cardviewContainer = cardviewContainer;
    this.imageviewBarsAnim = imageviewBarsAnim;
    this.imageviewEpgChannelIcon = imageviewEpgChannelIcon;
    this.recyclerEpgEvents = recyclerEpgEvents;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEpgChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps inflate returning the layout's own root rather than the parent, and bind
   * needs that root. Attachment, when asked for, is done by addView, so parent must then be
   * non-null.
   */
  @NonNull
  public static RecyclerEpgChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_epg_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cardview_container, imageview_bars_anim, imageview_epg_channel_icon,
   * recycler_epg_events, view_separator. When several children are missing, the exception names
   * the earliest one in that order.
   */
  @NonNull
  public static RecyclerEpgChannelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.cardview_container;
      CardView cardviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContainer == null) {
        break missingId;
      }

      id = R.id.imageview_bars_anim;
      ImageView imageviewBarsAnim = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBarsAnim == null) {
        break missingId;
      }

      id = R.id.imageview_epg_channel_icon;
      ImageView imageviewEpgChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEpgChannelIcon == null) {
        break missingId;
      }

      id = R.id.recycler_epg_events;
      RecyclerView recyclerEpgEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEpgEvents == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new RecyclerEpgChannelBinding((ConstraintLayout) rootView, cardviewContainer,
          imageviewBarsAnim, imageviewEpgChannelIcon, recyclerEpgEvents, viewSeparator);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. It
    // throws Resources.NotFoundException for an unknown id, but every id used here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
