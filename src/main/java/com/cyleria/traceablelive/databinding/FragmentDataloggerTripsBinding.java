/*
 * Wraps the fragment_datalogger_trips layout, whose FrameLayout root must contain a RecyclerView
 * with id dataloggerTripsRv. inflate creates the layout and hands its root to bind. bind either
 * finds the list and builds the object, or throws an exception that names the missing id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentDataloggerTripsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView dataloggerTripsRv;

  /**
   * Private, so bind, which checks the lookup first, is the only way to build an instance.
   */
  private FragmentDataloggerTripsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView dataloggerTripsRv) {
    this.rootView = rootView;
    this.dataloggerTripsRv = dataloggerTripsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataloggerTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataloggerTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach set to true would return the
    // parent rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_datalogger_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataloggerTripsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dataloggerTripsRv;
      RecyclerView dataloggerTripsRv = rootView.findViewById(id);
      if (dataloggerTripsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when the list
      // was found.
      return new FragmentDataloggerTripsBinding((FrameLayout) rootView, dataloggerTripsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
