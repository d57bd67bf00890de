/*
 * Wraps the fragment_trip_list layout, a RelativeLayout root holding the ProgressBar prTripList
 * and the RecyclerView rvTripListView. Both inflate methods end in bind, which requires both views
 * before building the binding.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentTripListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar prTripList;

  @NonNull
  public final RecyclerView rvTripListView;

  private FragmentTripListBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar prTripList,
      @NonNull RecyclerView rvTripListView) {
    this.rootView = rootView;
    this.prTripList = prTripList;
    this.rvTripListView = rvTripListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent serves only for layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // prTripList is checked before rvTripListView, so if both are absent the message names
      // pr_tripList.
      id = R.id.pr_tripList;
      ProgressBar prTripList = rootView.findViewById(id);
      if (prTripList == null) {
        break missingId;
      }

      id = R.id.rv_tripListView;
      RecyclerView rvTripListView = rootView.findViewById(id);
      if (rvTripListView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A tree with any other root type throws
      // ClassCastException.
      return new FragmentTripListBinding((RelativeLayout) rootView, prTripList, rvTripListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
