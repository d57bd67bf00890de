/*
 * Holds the three TextViews of a row_scan_result row, under a CardView root, after inflate or bind
 * has confirmed each one exists. bind stops at the first missing id and throws with its resource
 * name.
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

public final class RowScanResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView macAddress;

  @NonNull
  public final TextView signalStrength;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private RowScanResultBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull TextView macAddress, @NonNull TextView signalStrength) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.macAddress = macAddress;
    this.signalStrength = signalStrength;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no LayoutParams from a container; use the
    // three-argument form when the row's layout_ attributes must apply within its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScanResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with device_name present and mac_address absent, id ends as R.id.mac_address,
    // signal_strength is never looked up, and the exception names mac_address.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.mac_address;
      TextView macAddress = rootView.findViewById(id);
      if (macAddress == null) {
        break missingId;
      }

      id = R.id.signal_strength;
      TextView signalStrength = rootView.findViewById(id);
      if (signalStrength == null) {
        break missingId;
      }

      // The root must be a CardView; otherwise the cast throws ClassCastException after all three
      // lookups have passed.
      return new RowScanResultBinding((CardView) rootView, deviceName, macAddress, signalStrength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
