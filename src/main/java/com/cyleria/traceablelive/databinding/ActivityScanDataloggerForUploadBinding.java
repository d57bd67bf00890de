/*
 * Binds the activity_scan_datalogger_for_upload layout, exposing its back control, scan button and
 * results list as typed fields. It looks up the same three IDs as ActivityScanDataLoggerBinding,
 * but in a different layout, and the root is a plain LinearLayout. inflate creates the view tree
 * and hands it to bind. bind checks each ID in turn and constructs the binding only when all three
 * are present.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ActivityScanDataloggerForUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final RecyclerView scanResultsRecyclerView;

  private ActivityScanDataloggerForUploadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout back, @NonNull Button scanButton,
      @NonNull RecyclerView scanResultsRecyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.scanButton = scanButton;
    this.scanResultsRecyclerView = scanResultsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDataloggerForUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDataloggerForUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The view is attached afterwards through addView, and only
    // when attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_datalogger_for_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDataloggerForUploadBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break therefore leaves the failing ID in it for the
    // error message below, and any later lookups are skipped.
    missingId: {
      id = R.id.back;
      LinearLayout back = (LinearLayout) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = (Button) rootView.findViewById(id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scan_results_recycler_view;
      RecyclerView scanResultsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (scanResultsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type in the layout throws
      // ClassCastException here.
      return new ActivityScanDataloggerForUploadBinding((LinearLayout) rootView, back, scanButton,
          scanResultsRecyclerView);
    }
    // For a missing scan_results_recycler_view, the name takes the form
    // package:id/scan_results_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
