/*
 * Declares the login screen's views and its viewmodel slot as an abstract ViewDataBinding. Every
 * inflate and bind factory goes through ViewDataBinding with R.layout.activity_login.
 * ActivityLoginBindingImpl fills the fields from its mapped view array and stores the viewmodel in
 * setViewmodel. The overloads without a component pass DataBindingUtil's default component, so
 * callers choose only the inflater and the parent.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleria.traceablelive.R;
import com.cyleria.traceablelive.viewmodels.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data binding for R.layout.activity_login, the one data-binding layout, with the variable
 * viewmodel. ActivityLoginBindingImpl is the class that is built; DataBinderMapperImpl picks it by
 * the root's tag "layout/activity_login_0".
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTraceable;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView fingerPrintLogin;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final Button signInButton;

  /**
   * This stays null until setViewmodel, or setVariable with BR.viewmodel, stores a value, and
   * getViewmodel returns it as stored.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount counts the observed local fields. ActivityLoginBindingImpl passes 0 because
   * it observes none, and it passes the views already cast from its bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTraceable, TextInputEditText email, TextView fingerPrintLogin,
      TextView forgotPasswordTv, TextView needHelp, TextInputEditText password,
      TextView registerButton, CheckBox rememberMe, Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTraceable = aboutTraceable;
    this.email = email;
    this.fingerPrintLogin = fingerPrintLogin;
    this.forgotPasswordTv = forgotPasswordTv;
    this.needHelp = needHelp;
    this.password = password;
    this.registerButton = registerButton;
    this.rememberMe = rememberMe;
    this.signInButton = signInButton;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is an Object so that callers need not name a DataBindingComponent type.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go straight to layout inflation, and then the binding is
    // built for the resulting root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is returned unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login,
        null, false, component);
  }

  /**
   * The view must come from activity_login, because the binding is looked up by that layout id.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, hence the cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
