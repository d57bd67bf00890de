/*
 * Wraps the fragment_login layout, rooted in a RelativeLayout, so callers reach its nine views
 * through typed final fields. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks each id up in a fixed order and throws on the first one it cannot find. Only
 * bind reaches the private constructor, so each instance holds non-null views that are fixed at
 * creation and all live inside the tree returned by getRoot().
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView downButton;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextView forgotPasswordTv;

  @NonNull
  public final LinearLayout linearlayoutLoginOptions;

  @NonNull
  public final TextView loginOptionsText;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ImageView upButton;

  /**
   * Arguments are positional: downButton and upButton share a type, as do the two Buttons and the
   * two edit texts, so swapping a pair compiles yet binds the wrong views.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView downButton,
      @NonNull AppCompatEditText email, @NonNull TextView forgotPasswordTv,
      @NonNull LinearLayout linearlayoutLoginOptions, @NonNull TextView loginOptionsText,
      @NonNull AppCompatEditText password, @NonNull Button registerButton,
      @NonNull Button signInButton, @NonNull ImageView upButton) {
    this.rootView = rootView;
    this.downButton = downButton;
    this.email = email;
    this.forgotPasswordTv = forgotPasswordTv;
    this.linearlayoutLoginOptions = linearlayoutLoginOptions;
    this.loginOptionsText = loginOptionsText;
    this.password = password;
    this.registerButton = registerButton;
    this.signInButton = signInButton;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // the view bind needs. A given parent still supplies layout params, and the attach below is
    // done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each typed local takes the result of findViewById, which searches rootView and its
    // descendants, so a view at the right id but of another class throws ClassCastException
    // instead of taking the missing-id path.
    missingId: {
      id = R.id.downButton;
      ImageView downButton = rootView.findViewById(id);
      if (downButton == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTv;
      TextView forgotPasswordTv = rootView.findViewById(id);
      if (forgotPasswordTv == null) {
        break missingId;
      }

      id = R.id.linearlayoutLoginOptions;
      LinearLayout linearlayoutLoginOptions = rootView.findViewById(id);
      if (linearlayoutLoginOptions == null) {
        break missingId;
      }

      id = R.id.loginOptionsText;
      TextView loginOptionsText = rootView.findViewById(id);
      if (loginOptionsText == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.upButton;
      ImageView upButton = rootView.findViewById(id);
      if (upButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, downButton, email, forgotPasswordTv,
          linearlayoutLoginOptions, loginOptionsText, password, registerButton, signInButton,
          upButton);
    }
    // Ids are checked in ordinal name order, so with email and password both absent the message
    // names email; getResourceName supplies that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
