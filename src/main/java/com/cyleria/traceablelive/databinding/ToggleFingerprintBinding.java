/*
 * Binds the toggle_fingerprint layout, whose root is itself a SwitchCompat, so the fingerprint
 * field and getRoot refer to one and the same view. The inflate overloads inflate the layout and
 * pass the root to bind. bind only checks that the view is not null and casts it, with no child
 * lookup.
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

public final class ToggleFingerprintBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat fingerprint;

  private ToggleFingerprintBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat fingerprint) {
    this.rootView = rootView;
    this.fingerprint = fingerprint;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the switch root rather than the parent.
    View root = inflater.inflate(R.layout.toggle_fingerprint, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleFingerprintBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail, so a null root is rejected explicitly with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a SwitchCompat; the same view is
    // stored as both root and field.
    SwitchCompat fingerprint = (SwitchCompat) rootView;

    return new ToggleFingerprintBinding((SwitchCompat) rootView, fingerprint);
  }
}
