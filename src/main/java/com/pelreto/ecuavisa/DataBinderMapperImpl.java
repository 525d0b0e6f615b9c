/*
 * Turns a layout resource id and its inflated root view into the matching binding class, and turns
 * a root tag back into a layout id. Both directions rely on two tables kept in step.
 * INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to small internal ids for the switch, and
 * InnerLayoutIdLookup maps root tags to resource ids. InnerBrLookup turns BR ids into names.
 * collectDependencies adds the base adapters' mapper as a dependency.
 */
package com.pelreto.ecuavisa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreto.ecuavisa.databinding.FragmentResetPasswordBindingImpl;
import com.pelreto.ecuavisa.databinding.FragmentSignInBindingImpl;
import com.pelreto.ecuavisa.databinding.FragmentSignUpBindingImpl;
import com.pelreto.ecuavisa.databinding.FragmentUserConfigBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's four data-binding layouts to their Impl classes. The root view must carry the tag
 * "layout/<name>_0"; any other tag on a known layout throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 stands
   * for a layout this mapper doesn't own.
   */
  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 1;

  private static final int LAYOUT_FRAGMENTSIGNIN = 2;

  private static final int LAYOUT_FRAGMENTSIGNUP = 3;

  private static final int LAYOUT_FRAGMENTUSERCONFIG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreto.ecuavisa.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreto.ecuavisa.R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreto.ecuavisa.R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelreto.ecuavisa.R.layout.fragment_user_config, LAYOUT_FRAGMENTUSERCONFIG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, fragment_sign_in's resource id looks up to 2. Any id missing from the table
    // gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Because the layout id is known, a root inflated without a tag fails with RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          // The tag must match exactly, including the _0 suffix. For example,
          // "layout/fragment_sign_in_0" arriving with the reset-password layout id throws
          // IllegalArgumentException naming the received tag.
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCONFIG: {
          if ("layout/fragment_user_config_0".equals(tag)) {
            return new FragmentUserConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_config is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the four layouts has a <merge> root, so there is never more than one root view.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. A known layout still needs a tag on
    // views[0], but no case follows that check, so every id then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag. For example,
    // "layout/fragment_sign_up_0" gives R.layout.fragment_sign_up.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 and 1, the two ids in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding one new base adapters' mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables sit in nested classes, so each one fills only when the JVM first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_reset_password_0", com.pelreto.ecuavisa.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_sign_in_0", com.pelreto.ecuavisa.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", com.pelreto.ecuavisa.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_user_config_0", com.pelreto.ecuavisa.R.layout.fragment_user_config);
    }
  }
}
