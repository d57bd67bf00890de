/*
 * Binds the activity_upload_data_logger_data layout. It exposes a back control, two EditText
 * fields for the device location and trip name, and an upload button, all under a RelativeLayout
 * root. inflate builds the views and passes them to bind. bind checks the four IDs in a fixed
 * order and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ActivityUploadDataLoggerDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final EditText selectDeviceLocationEt;

  @NonNull
  public final EditText tripName;

  @NonNull
  public final Button upload;

  private ActivityUploadDataLoggerDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout back, @NonNull EditText selectDeviceLocationEt,
      @NonNull EditText tripName, @NonNull Button upload) {
    this.rootView = rootView;
    this.back = back;
    this.selectDeviceLocationEt = selectDeviceLocationEt;
    this.tripName = tripName;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDataLoggerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDataLoggerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The attachToParent branch adds the view instead, and a
    // null parent with that flag set fails there.
    View root = inflater.inflate(R.layout.activity_upload_data_logger_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDataLoggerDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, selectDeviceLocationEt, tripName, upload. With the first two found and
    // tripName missing, id holds tripName when the break happens, and upload is never searched.
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.selectDeviceLocationEt;
      EditText selectDeviceLocationEt = (EditText) rootView.findViewById(id);
      if (selectDeviceLocationEt == null) {
        break missingId;
      }

      id = R.id.tripName;
      EditText tripName = (EditText) rootView.findViewById(id);
      if (tripName == null) {
        break missingId;
      }

      // upload is the last check. Reaching the constructor means all four views were found.
      id = R.id.upload;
      Button upload = (Button) rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new ActivityUploadDataLoggerDataBinding((RelativeLayout) rootView, back,
          selectDeviceLocationEt, tripName, upload);
    }
    // getResourceName turns the saved integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
