/*
 * Keeps typed references into a single_add_new_device_settings_layout tree rooted at a
 * RelativeLayout: two CardViews, two Spinners and a TextView. inflate creates the tree and passes
 * its root to bind. bind looks the five views up in order and throws on the first one it cannot
 * find, so a binding it returns never holds a null reference.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleAddNewDeviceSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView and found under R.id.spinner_1. spinner11, found under R.id.spinner_11, is
   * the Spinner; the field names drop the underscores of the ids.
   */
  @NonNull
  public final CardView spinner1;

  @NonNull
  public final Spinner spinner11;

  @NonNull
  public final CardView spinner2;

  @NonNull
  public final Spinner spinner22;

  @NonNull
  public final TextView title;

  private SingleAddNewDeviceSettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView spinner1, @NonNull Spinner spinner11, @NonNull CardView spinner2,
      @NonNull Spinner spinner22, @NonNull TextView title) {
    this.rootView = rootView;
    this.spinner1 = spinner1;
    this.spinner11 = spinner11;
    this.spinner2 = spinner2;
    this.spinner22 = spinner22;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAddNewDeviceSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAddNewDeviceSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind is handed the layout's own root; the parent is used only for
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.single_add_new_device_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAddNewDeviceSettingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run spinner_1, spinner_11, spinner_2, spinner_22, then title. If several are
      // missing, the earliest in this order is the one reported.
      id = R.id.spinner_1;
      CardView spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_11;
      Spinner spinner11 = rootView.findViewById(id);
      if (spinner11 == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      CardView spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner_22;
      Spinner spinner22 = rootView.findViewById(id);
      if (spinner22 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout; it
      // runs only once all five children were found.
      return new SingleAddNewDeviceSettingsLayoutBinding((RelativeLayout) rootView, spinner1,
          spinner11, spinner2, spinner22, title);
    }
    // Reached only through a break, so id is the first missing view's id; for example, a missing
    // title alone gives a message naming title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
