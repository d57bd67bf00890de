/*
 * Holds typed references to the three text views of the item_trip_settings layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and hands its root to bind. bind looks
 * up each child by id in a fixed order and throws if one is absent, so a returned instance always
 * has every field set. Callers then reach the views through the public fields and the root through
 * getRoot.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ItemTripSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHighAlram;

  @NonNull
  public final TextView txtLowAlram;

  @NonNull
  public final TextView txtSettingTitle;

  private ItemTripSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHighAlram,
      @NonNull TextView txtLowAlram, @NonNull TextView txtSettingTitle) {
    this.rootView = rootView;
    this.txtHighAlram = txtHighAlram;
    this.txtLowAlram = txtLowAlram;
    this.txtSettingTitle = txtSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the call returns the layout's own root rather than
    // the parent. The parent, when given, still supplies layout params for that root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_trip_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_highAlram;
      TextView txtHighAlram = rootView.findViewById(id);
      if (txtHighAlram == null) {
        break missingId;
      }

      id = R.id.txt_lowAlram;
      TextView txtLowAlram = rootView.findViewById(id);
      if (txtLowAlram == null) {
        break missingId;
      }

      id = R.id.txt_settingTitle;
      TextView txtSettingTitle = rootView.findViewById(id);
      if (txtSettingTitle == null) {
        break missingId;
      }

      return new ItemTripSettingsBinding((LinearLayout) rootView, txtHighAlram, txtLowAlram,
          txtSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
