/*
 * Gives callers typed references to the views of the fragment_settings layout, so they need no
 * findViewById calls of their own. inflate builds the layout from R.layout.fragment_settings and
 * hands the root to bind. bind looks up thirteen child views by ID and, only when all are found,
 * passes them with the NestedScrollView root to the private constructor. A missing view makes bind
 * throw a NullPointerException naming that ID instead of returning a partly filled object, so
 * every public field of a returned instance is non-null. The references are final, and this class
 * sets no text, listeners or values on them.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept under its NestedScrollView type so getRoot can return the real class without a cast;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addNewDevice;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final RecyclerView deviceChannelRv;

  @NonNull
  public final TextInputEditText deviceName;

  /**
   * The four interval RadioButtons and loggingRadioGroup are looked up under separate IDs; nothing
   * in this class links a button to the group or to a number of minutes.
   */
  @NonNull
  public final RadioButton fifteenMin;

  @NonNull
  public final RadioButton fiveMin;

  @NonNull
  public final TextInputEditText location;

  @NonNull
  public final RadioGroup loggingRadioGroup;

  @NonNull
  public final TextInputEditText serialNo;

  @NonNull
  public final RadioButton tenMin;

  @NonNull
  public final RadioButton thirtyMin;

  /**
   * The Material TextInputLayout and the location TextInputEditText are distinct views with
   * distinct IDs, so each gets its own reference and its own lookup in bind.
   */
  @NonNull
  public final TextInputLayout tiLocation;

  @NonNull
  public final TextInputEditText timeZone;

  /**
   * Private, so an instance can only come from bind or inflate, which check every reference first;
   * the arguments are stored here without further checks.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull Button addNewDevice,
      @NonNull TextInputEditText description, @NonNull RecyclerView deviceChannelRv,
      @NonNull TextInputEditText deviceName, @NonNull RadioButton fifteenMin,
      @NonNull RadioButton fiveMin, @NonNull TextInputEditText location,
      @NonNull RadioGroup loggingRadioGroup, @NonNull TextInputEditText serialNo,
      @NonNull RadioButton tenMin, @NonNull RadioButton thirtyMin, @NonNull TextInputLayout tiLocation,
      @NonNull TextInputEditText timeZone) {
    this.rootView = rootView;
    this.addNewDevice = addNewDevice;
    this.description = description;
    this.deviceChannelRv = deviceChannelRv;
    this.deviceName = deviceName;
    this.fifteenMin = fifteenMin;
    this.fiveMin = fiveMin;
    this.location = location;
    this.loggingRadioGroup = loggingRadioGroup;
    this.serialNo = serialNo;
    this.tenMin = tenMin;
    this.thirtyMin = thirtyMin;
    this.tiLocation = tiLocation;
    this.timeZone = timeZone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the XML root are not applied; use the
    // three-argument form when the view goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root;
    // attachToRoot stays false and the addView below does the attaching, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception propagates while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // At any break, id still holds the ID that failed, and control skips the return to reach the
    // throw below.
    missingId: {
      id = R.id.addNewDevice;
      Button addNewDevice = rootView.findViewById(id);
      if (addNewDevice == null) {
        break missingId;
      }

      id = R.id.description;
      TextInputEditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.deviceChannelRv;
      RecyclerView deviceChannelRv = rootView.findViewById(id);
      if (deviceChannelRv == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextInputEditText deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      // The layout IDs here are snake_case (fifteen_min) while the fields are camelCase, so
      // renaming a layout ID means changing this R.id reference as well as the XML.
      id = R.id.fifteen_min;
      RadioButton fifteenMin = rootView.findViewById(id);
      if (fifteenMin == null) {
        break missingId;
      }

      id = R.id.five_min;
      RadioButton fiveMin = rootView.findViewById(id);
      if (fiveMin == null) {
        break missingId;
      }

      id = R.id.location;
      TextInputEditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.loggingRadioGroup;
      RadioGroup loggingRadioGroup = rootView.findViewById(id);
      if (loggingRadioGroup == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextInputEditText serialNo = rootView.findViewById(id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.ten_min;
      RadioButton tenMin = rootView.findViewById(id);
      if (tenMin == null) {
        break missingId;
      }

      id = R.id.thirty_min;
      RadioButton thirtyMin = rootView.findViewById(id);
      if (thirtyMin == null) {
        break missingId;
      }

      id = R.id.tiLocation;
      TextInputLayout tiLocation = rootView.findViewById(id);
      if (tiLocation == null) {
        break missingId;
      }

      id = R.id.timeZone;
      TextInputEditText timeZone = rootView.findViewById(id);
      if (timeZone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, even after all thirteen lookups succeeded.
      return new FragmentSettingsBinding((NestedScrollView) rootView, addNewDevice, description,
          deviceChannelRv, deviceName, fifteenMin, fiveMin, location, loggingRadioGroup, serialNo,
          tenMin, thirtyMin, tiLocation, timeZone);
    }
    // getResourceName gives the package:type/entry form, so with only deviceName absent the
    // message ends in com.cyleria.traceablelive:id/deviceName; with several absent, only the first
    // in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
