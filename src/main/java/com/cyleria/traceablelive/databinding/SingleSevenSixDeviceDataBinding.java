/*
 * Holds typed references into the single_seven_six_device_data layout: a CardView root and eight
 * TextViews. inflate produces the tree and attaches it to the parent only on request. bind fills
 * the fields by id in a fixed order and throws as soon as any id is absent, so no returned binding
 * has a null view. getRoot returns the same object bind received, cast to CardView from the View
 * argument.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleSevenSixDeviceDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView probeNumber;

  @NonNull
  public final TextView sourceId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * The constructor is private, so bind is the only way to get an instance, and the null check on
   * every field always comes before construction.
   */
  private SingleSevenSixDeviceDataBinding(@NonNull CardView rootView, @NonNull TextView deviceId,
      @NonNull TextView eventType, @NonNull TextView probeNumber, @NonNull TextView sourceId,
      @NonNull TextView time, @NonNull TextView type, @NonNull TextView unit,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.eventType = eventType;
    this.probeNumber = probeNumber;
    this.sourceId = sourceId;
    this.time = time;
    this.type = type;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSevenSixDeviceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and attachToParent false, which gives a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSevenSixDeviceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToRoot false the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.single_seven_six_device_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSevenSixDeviceDataBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // deviceId is searched first and value last; when more than one is missing, the earliest in
      // this order is the one named.
      id = R.id.deviceId;
      TextView deviceId = (TextView) rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.eventType;
      TextView eventType = (TextView) rootView.findViewById(id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.probeNumber;
      TextView probeNumber = (TextView) rootView.findViewById(id);
      if (probeNumber == null) {
        break missingId;
      }

      id = R.id.sourceId;
      TextView sourceId = (TextView) rootView.findViewById(id);
      if (sourceId == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The CardView cast comes after all eight lookups, so a root of another type passes the id
      // checks and then throws ClassCastException.
      return new SingleSevenSixDeviceDataBinding((CardView) rootView, deviceId, eventType,
          probeNumber, sourceId, time, type, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
