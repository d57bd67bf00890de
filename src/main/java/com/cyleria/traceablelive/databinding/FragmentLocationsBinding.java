/*
 * Gives code typed access to the fragment_locations layout: a FrameLayout root with a
 * RecyclerView, a TextView and a Facebook ShimmerFrameLayout. inflate creates the tree and passes
 * its root to bind. bind finds the three views by id and returns a binding with final fields, or
 * throws a NullPointerException naming the first missing id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentLocationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final TextView noLocationFound;

  @NonNull
  public final ShimmerFrameLayout shimmerRv;

  private FragmentLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView locationsRv, @NonNull TextView noLocationFound,
      @NonNull ShimmerFrameLayout shimmerRv) {
    this.rootView = rootView;
    this.locationsRv = locationsRv;
    this.noLocationFound = noLocationFound;
    this.shimmerRv = shimmerRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the inflated root rather than the parent. When
    // attachToParent is true the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order: locationsRv, noLocationFound, shimmerRv. The first null result skips
    // the rest and leaves id on that view.
    missingId: {
      id = R.id.locationsRv;
      RecyclerView locationsRv = rootView.findViewById(id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.noLocationFound;
      TextView noLocationFound = rootView.findViewById(id);
      if (noLocationFound == null) {
        break missingId;
      }

      id = R.id.shimmerRv;
      ShimmerFrameLayout shimmerRv = rootView.findViewById(id);
      if (shimmerRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentLocationsBinding((FrameLayout) rootView, locationsRv, noLocationFound,
          shimmerRv);
    }
    // A missing shimmerRv, for example, gives a message ending in id/shimmerRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
