/*
 * Gives typed access to the back control, scan button and results list of the
 * activity_scan_data_logger layout. Both inflate overloads end in bind, which resolves every
 * required ID before the private constructor runs. A missing view stops construction with a
 * NullPointerException that names it. The root is held as a LinearLayoutCompat, so the layout must
 * use that type at its top.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ActivityScanDataLoggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final RecyclerView scanResultsRecyclerView;

  private ActivityScanDataLoggerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout back, @NonNull Button scanButton,
      @NonNull RecyclerView scanResultsRecyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.scanButton = scanButton;
    this.scanResultsRecyclerView = scanResultsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDataLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDataLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. The attachToParent branch
    // then adds it, and needs a non-null parent whenever that flag is true.
    View root = inflater.inflate(R.layout.activity_scan_data_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDataLoggerBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still set to the ID that failed. With back present and
    // scan_button absent, the message names scan_button and the list is never looked up.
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

      // The cast fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityScanDataLoggerBinding((LinearLayoutCompat) rootView, back, scanButton,
          scanResultsRecyclerView);
    }
    // The message gets the readable resource name for the failing ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
