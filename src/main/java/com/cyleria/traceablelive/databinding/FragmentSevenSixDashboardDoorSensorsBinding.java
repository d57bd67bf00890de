/*
 * Wraps an inflated door-sensors layout, whose root must be a LinearLayout, and exposes its
 * RecyclerView as a typed field. Both inflate overloads end in bind, and callers may also pass an
 * existing view to bind. When the view is absent, bind throws instead of building a binding that
 * holds null.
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

public final class FragmentSevenSixDashboardDoorSensorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView doorSensorsRv;

  private FragmentSevenSixDashboardDoorSensorsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView doorSensorsRv) {
    this.rootView = rootView;
    this.doorSensorsRv = doorSensorsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixDashboardDoorSensorsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDashboardDoorSensorsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. A true attachToParent with a null parent therefore throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_seven_six_dashboard_door_sensors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDashboardDoorSensorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doorSensorsRv;
      RecyclerView doorSensorsRv = rootView.findViewById(id);
      if (doorSensorsRv == null) {
        break missingId;
      }

      return new FragmentSevenSixDashboardDoorSensorsBinding((LinearLayout) rootView, doorSensorsRv
          );
    }
    // Names the lookup that failed, for example a package-qualified name ending in
    // id/doorSensorsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
