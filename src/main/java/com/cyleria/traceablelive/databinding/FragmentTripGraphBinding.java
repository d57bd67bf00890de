/*
 * Gives typed access to the views of the fragment_trip_graph layout under a ConstraintLayout root,
 * among them a LineChart from the imported charting library and several TextViews. inflate creates
 * the tree and delegates to bind. bind finds eight views by id in a fixed order and builds the
 * binding only if all are present; otherwise it throws, naming the first id it could not find. The
 * fields are final and set once by the private constructor.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentTripGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final RelativeLayout cardViewInner;

  @NonNull
  public final LinearLayout lyTripSummaryHeader;

  /**
   * mpChart is found by findViewById like the framework views, so the view with id mpChart in the
   * layout must be a LineChart. Any other type fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final LineChart mpChart;

  @NonNull
  public final TextView sensor1;

  @NonNull
  public final TextView sensor2;

  @NonNull
  public final TextView txtTripDeviceName;

  @NonNull
  public final TextView txtTripSerialNumber;

  private FragmentTripGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardHeader, @NonNull RelativeLayout cardViewInner,
      @NonNull LinearLayout lyTripSummaryHeader, @NonNull LineChart mpChart,
      @NonNull TextView sensor1, @NonNull TextView sensor2, @NonNull TextView txtTripDeviceName,
      @NonNull TextView txtTripSerialNumber) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.cardViewInner = cardViewInner;
    this.lyTripSummaryHeader = lyTripSummaryHeader;
    this.mpChart = mpChart;
    this.sensor1 = sensor1;
    this.sensor2 = sensor2;
    this.txtTripDeviceName = txtTripDeviceName;
    this.txtTripSerialNumber = txtTripSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no container layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The inflater uses parent only for layout parameters, and
    // addView attaches afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Layout ids such as card_header and ly_tripSummaryHeader use underscores while the fields
      // use camel case. Each lookup uses the R.id constant, so it must match the id in the layout
      // exactly.
      id = R.id.card_header;
      RelativeLayout cardHeader = rootView.findViewById(id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_view_inner;
      RelativeLayout cardViewInner = rootView.findViewById(id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = R.id.ly_tripSummaryHeader;
      LinearLayout lyTripSummaryHeader = rootView.findViewById(id);
      if (lyTripSummaryHeader == null) {
        break missingId;
      }

      id = R.id.mpChart;
      LineChart mpChart = rootView.findViewById(id);
      if (mpChart == null) {
        break missingId;
      }

      id = R.id.sensor1;
      TextView sensor1 = rootView.findViewById(id);
      if (sensor1 == null) {
        break missingId;
      }

      id = R.id.sensor2;
      TextView sensor2 = rootView.findViewById(id);
      if (sensor2 == null) {
        break missingId;
      }

      id = R.id.txt_tripDeviceName;
      TextView txtTripDeviceName = rootView.findViewById(id);
      if (txtTripDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_tripSerialNumber;
      TextView txtTripSerialNumber = rootView.findViewById(id);
      if (txtTripSerialNumber == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentTripGraphBinding((ConstraintLayout) rootView, cardHeader, cardViewInner,
          lyTripSummaryHeader, mpChart, sensor1, sensor2, txtTripDeviceName, txtTripSerialNumber);
    }
    // id holds the first failing lookup. If sensor1 and sensor2 are both missing, sensor1 is
    // checked first, so the message names sensor1 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
