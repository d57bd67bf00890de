/*
 * Gives typed access to the fragment_seven_six_probe_readings layout, a ConstraintLayout root
 * whose only looked-up view is the RecyclerView probeRv. Both inflate methods route to bind, which
 * builds the binding only when probeRv is present beneath the root and throws otherwise.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentSevenSixProbeReadingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView probeRv;

  private FragmentSevenSixProbeReadingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView probeRv) {
    this.rootView = rootView;
    this.probeRv = probeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixProbeReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixProbeReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater uses parent only for layout
    // parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seven_six_probe_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixProbeReadingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.probeRv;
      RecyclerView probeRv = rootView.findViewById(id);
      if (probeRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new FragmentSevenSixProbeReadingsBinding((ConstraintLayout) rootView, probeRv);
    }
    // With a single lookup, id can only be R.id.probeRv when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
