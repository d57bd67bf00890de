/*
 * Wraps the select_device_model_layout layout, a LinearLayout root around one RecyclerView, so
 * callers reach the list as deviceModelList after inflate or bind has verified it exists. bind
 * throws with the id's resource name if it does not.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SelectDeviceModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceModelList;

  private SelectDeviceModelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceModelList) {
    this.rootView = rootView;
    this.deviceModelList = deviceModelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDeviceModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDeviceModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is returned because attaching is left false here; bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.select_device_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDeviceModelLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deviceModelList;
      // No adapter or layout manager is set here; the RecyclerView is returned as found.
      RecyclerView deviceModelList = rootView.findViewById(id);
      if (deviceModelList == null) {
        break missingId;
      }

      return new SelectDeviceModelLayoutBinding((LinearLayout) rootView, deviceModelList);
    }
    // Reached only when the lookup above returned null, with id still holding
    // R.id.deviceModelList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
