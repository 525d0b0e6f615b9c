/*
 * Abstract data binding for the sign-in screen's layout, holding fixed references to its ten views
 * and the SignInViewModel field. Callers get an instance through the static inflate or bind
 * methods, which hand the layout id to ViewDataBinding so that a concrete subclass is built and
 * its views are mapped. After that, setViewModel supplies the model and the subclass rebinds,
 * while getViewModel reads the same protected field. The overloads without a component argument
 * pass DataBindingUtil's default component, and the deprecated ones let the caller supply their
 * own.
 */
package com.pelreto.ecuavisa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelreto.ecuavisa.R;
import com.pelreto.ecuavisa.ui.user.auth.signin.vm.SignInViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for fragment_sign_in. The view fields are fixed once constructed. The view model
 * is the only bindable variable, and FragmentSignInBindingImpl supplies setViewModel.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonResetPassword;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final LoginButton buttonSignInFacebook;

  @NonNull
  public final Button buttonSignInGoogle;

  @NonNull
  public final EditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final TextView textviewDisclaimer;

  @NonNull
  public final TextView textviewPassword;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Read at edit time by the implementation's inverse listeners. While it is null, edits are not
   * stored.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view arguments are
   * stored as passed, so callers must give them in parameter order.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonResetPassword, Button buttonSignIn, LoginButton buttonSignInFacebook,
      Button buttonSignInGoogle, EditText edittextEmail, TextInputEditText edittextPassword,
      TextInputLayout textinputlayoutPassword, TextView textviewDisclaimer,
      TextView textviewPassword, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignInFacebook = buttonSignInFacebook;
    this.buttonSignInGoogle = buttonSignInGoogle;
    this.edittextEmail = edittextEmail;
    this.edittextPassword = edittextPassword;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textviewDisclaimer = textviewDisclaimer;
    this.textviewPassword = textviewPassword;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, and null is accepted.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_sign_in under root with the default component, and attachToRoot goes
   * straight to the inflater.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parented and parentless overloads both end in inflateInternal with the same layout id;
    // only the parent and the attach flag differ.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sign_in instead of inflating a new one.
   */
  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
