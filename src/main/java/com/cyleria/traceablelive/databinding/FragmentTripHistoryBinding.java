/*
 * Binds the fragment_trip_history layout, a ConstraintLayout root with two RelativeLayouts, a
 * RecyclerView and two TextViews. Both inflate methods funnel into bind, which resolves all five
 * views or throws, and then passes them to the private constructor. The finished binding just
 * holds these references for the caller.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentTripHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final RelativeLayout cardViewInner;

  @NonNull
  public final RecyclerView rvTripHistory;

  @NonNull
  public final TextView txtTripDeviceName;

  @NonNull
  public final TextView txtTripSerialNumber;

  private FragmentTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardHeader, @NonNull RelativeLayout cardViewInner,
      @NonNull RecyclerView rvTripHistory, @NonNull TextView txtTripDeviceName,
      @NonNull TextView txtTripSerialNumber) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.cardViewInner = cardViewInner;
    this.rvTripHistory = rvTripHistory;
    this.txtTripDeviceName = txtTripDeviceName;
    this.txtTripSerialNumber = txtTripSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the caller is responsible for adding it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent serves only to size the root's layout
    // parameters, and addView does the attaching when requested, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // card_header and card_view_inner are also looked up by the trip graph binding. findViewById
      // searches only beneath rootView, so the two layouts do not interfere.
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

      id = R.id.rv_tripHistory;
      RecyclerView rvTripHistory = rootView.findViewById(id);
      if (rvTripHistory == null) {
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

      // This is reached only when all five views exist. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentTripHistoryBinding((ConstraintLayout) rootView, cardHeader, cardViewInner,
          rvTripHistory, txtTripDeviceName, txtTripSerialNumber);
    }
    // The message gives the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
