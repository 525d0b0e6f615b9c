/*
 * Declares the data-binding view holder for the fragment_reset_password layout: four view fields,
 * a bindable ResetPasswordViewModel slot and static factories. A concrete subclass implements
 * setViewModel. Inflation and binding go through the ViewDataBinding helpers inflateInternal and
 * bind, with the layout id fixed to fragment_reset_password. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the explicit-component versions.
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
import com.pelreto.ecuavisa.ui.user.auth.resetpassword.vm.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final LinearLayout layoutFields;

  /**
   * Read by getViewModel; it is assigned only through setViewModel, which a subclass implements.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * four child views.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonResetPassword, EditText edittextEmail, ImageView imageviewLogo,
      LinearLayout layoutFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetPassword = buttonResetPassword;
    this.edittextEmail = edittextEmail;
    this.imageviewLogo = imageviewLogo;
    this.layoutFields = layoutFields;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_reset_password and lets ViewDataBinding return this binding type; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the component the caller supplied.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id; the cast narrows it to
    // this type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
