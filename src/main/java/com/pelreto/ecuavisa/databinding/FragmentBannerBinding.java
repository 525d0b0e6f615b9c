/*
 * Binds the banner layout, a FrameLayout root holding one ImageView, so callers reach the image
 * through imageviewBanner. inflate inflates the layout, and bind finds the image below the root;
 * the instance is built only when the image is present.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.ecuavisa.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageviewBanner;

  private FragmentBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageviewBanner) {
    this.rootView = rootView;
    this.imageviewBanner = imageviewBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_banner;
      // findChildViewById searches under rootView, so a root that itself carried imageview_banner
      // would not be found here.
      ImageView imageviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBanner == null) {
        break missingId;
      }

      return new FragmentBannerBinding((FrameLayout) rootView, imageviewBanner);
    }
    // Reached only after a break, so id holds imageview_banner, the sole ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
