/*
 * Abstract data binding for the sign-up screen's layout, fixing references to nine views, six of
 * them text fields, plus the SignUpViewModel field. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete subclass, and setViewModel then stores
 * the model so the subclass can rebind. The methods without a component argument use
 * DataBindingUtil's default component, while the deprecated ones take the caller's.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreto.ecuavisa.R;
import com.pelreto.ecuavisa.ui.user.auth.signup.vm.SignUpViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding for fragment_sign_up. The view fields are fixed once constructed. The view model
 * is the only bindable variable, and FragmentSignUpBindingImpl supplies setViewModel.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSignUp;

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
  public final LinearLayout layoutFields;

  /**
   * Read at edit time by the implementation's inverse listeners. While it is null, edits are not
   * stored.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Views are stored in
   * parameter order, so callers must pass them in that order.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignUp, EditText edittextCedula, EditText edittextDob, EditText edittextEmail,
      EditText edittextName, TextInputEditText edittextPassword, EditText edittextPhone,
      ImageView imageviewLogo, LinearLayout layoutFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignUp = buttonSignUp;
    this.edittextCedula = edittextCedula;
    this.edittextDob = edittextDob;
    this.edittextEmail = edittextEmail;
    this.edittextName = edittextName;
    this.edittextPassword = edittextPassword;
    this.edittextPhone = edittextPhone;
    this.imageviewLogo = imageviewLogo;
    this.layoutFields = layoutFields;
  }

  /**
   * Implementations store the model and request a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  /**
   * Returns the last model stored by setViewModel, or null before any call.
   */
  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and hands attachToRoot straight to the inflater.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the caller adds the returned root to its hierarchy.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the parented overload; only the parent and the attach flag
    // differ.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_sign_up rather than inflating a new one.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
