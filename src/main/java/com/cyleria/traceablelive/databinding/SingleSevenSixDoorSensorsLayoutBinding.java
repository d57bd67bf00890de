/*
 * Binds one card layout that shows four text fields and exposes them as typed references alongside
 * the root card. inflate creates the layout from its resource and delegates to bind; bind can also
 * wrap a view inflated elsewhere. Each child is resolved by id in the order deviceId, time, type,
 * value, and the first one missing stops binding with a NullPointerException that names it.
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

public final class SingleSevenSixDoorSensorsLayoutBinding implements ViewBinding {
  /**
   * Outermost card, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  private SingleSevenSixDoorSensorsLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView deviceId, @NonNull TextView time, @NonNull TextView type,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.time = time;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSevenSixDoorSensorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSevenSixDoorSensorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the card itself, which bind expects,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.single_seven_six_door_sensors_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSevenSixDoorSensorsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A break leaves this block with id set to the failing child. For a layout lacking both time
    // and value, the check on time breaks first, so value is never looked up.
    missingId: {
      id = R.id.deviceId;
      TextView deviceId = rootView.findViewById(id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; the root must be a CardView or this cast
      // throws ClassCastException.
      return new SingleSevenSixDoorSensorsLayoutBinding((CardView) rootView, deviceId, time, type,
          value);
    }
    // The id of the failing child is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
