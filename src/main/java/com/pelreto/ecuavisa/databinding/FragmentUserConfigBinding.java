/*
 * Declares the typed view references and the view-model slot for the user configuration layout,
 * plus static factories that inflate or bind that layout through the data binding library. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_user_config layout id, so the concrete subclass the library picks is what callers get
 * back. Callers inflate or bind first, then call setViewModel, after which the subclass keeps the
 * field texts and the view model's LiveData values in step.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreto.ecuavisa.R;
import com.pelreto.ecuavisa.ui.user.config.vm.UserConfigViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract so the library can supply the subclass that holds the binding logic; this class only
 * exposes the views and the current view model.
 */
public abstract class FragmentUserConfigBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText edittextCedula;

  @NonNull
  public final EditText edittextDob;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final EditText edittextName;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final EditText edittextPhone;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ImageView imageviewUser;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textviewDeleteUser;

  /**
   * Holds the view model last passed to setViewModel; null until then, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected UserConfigViewModel mViewModel;

  /**
   * Receives views already located by the subclass and only stores them; _localFieldCount goes to
   * the base class, which sizes its table of observed fields from it.
   */
  protected FragmentUserConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRetry, Button buttonSave, EditText edittextCedula, EditText edittextDob,
      EditText edittextEmail, EditText edittextName, TextInputEditText edittextPassword,
      EditText edittextPhone, ImageView imageviewLogo, ImageView imageviewUser,
      ConstraintLayout layoutContent, LinearLayout layoutFields, ProgressBar progressbar,
      TextView textviewDeleteUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.buttonSave = buttonSave;
    this.edittextCedula = edittextCedula;
    this.edittextDob = edittextDob;
    this.edittextEmail = edittextEmail;
    this.edittextName = edittextName;
    this.edittextPassword = edittextPassword;
    this.edittextPhone = edittextPhone;
    this.imageviewLogo = imageviewLogo;
    this.imageviewUser = imageviewUser;
    this.layoutContent = layoutContent;
    this.layoutFields = layoutFields;
    this.progressbar = progressbar;
    this.textviewDeleteUser = textviewDeleteUser;
  }

  /**
   * The subclass stores the value, marks the view model dirty and schedules a rebind; with null,
   * every field is later bound to null text.
   */
  public abstract void setViewModel(@Nullable UserConfigViewModel viewModel);

  @Nullable
  public UserConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentUserConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed straight through, and parent also supplies the layout parameters of
    // the inflated root.
    return ViewDataBinding.<FragmentUserConfigBinding>inflateInternal(inflater, R.layout.fragment_user_config, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserConfigBinding>inflateInternal(inflater, R.layout.fragment_user_config, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must be the root of a
   * fragment_user_config layout.
   */
  public static FragmentUserConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, and the cast holds
    // because the id given is this layout's.
    return (FragmentUserConfigBinding)bind(component, view, R.layout.fragment_user_config);
  }
}
