/*
 * Binds the toggle_dark_mode layout, whose root is itself a SwitchCompat, so getRoot and the
 * darkMode field return the same view object. The inflate overloads inflate the layout and call
 * bind. bind does no child lookup: it only rejects a null view and casts it.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ToggleDarkModeBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat darkMode;

  private ToggleDarkModeBinding(@NonNull SwitchCompat rootView, @NonNull SwitchCompat darkMode) {
    this.rootView = rootView;
    this.darkMode = darkMode;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the SwitchCompat root is returned; attaching is done below only when
    // asked.
    View root = inflater.inflate(R.layout.toggle_dark_mode, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleDarkModeBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, a null root is caught explicitly and reported by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the switch itself; a layout whose root is not a SwitchCompat makes this cast
    // throw ClassCastException.
    SwitchCompat darkMode = (SwitchCompat) rootView;

    return new ToggleDarkModeBinding((SwitchCompat) rootView, darkMode);
  }
}
