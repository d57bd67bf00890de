/*
 * Binds the single_probe_readings_layout tree, a CardView whose root is exposed as mainView
 * alongside two TextViews found by id. bind casts the root first, then looks up maxReading and
 * minReading. A missing one ends in a NullPointerException naming its id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleProbeReadingsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final TextView maxReading;

  @NonNull
  public final TextView minReading;

  private SingleProbeReadingsLayoutBinding(@NonNull CardView rootView, @NonNull CardView mainView,
      @NonNull TextView maxReading, @NonNull TextView minReading) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.maxReading = maxReading;
    this.minReading = minReading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleProbeReadingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleProbeReadingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_probe_readings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleProbeReadingsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not a CardView throws
      // ClassCastException before either lookup runs. id is still definitely assigned on the
      // failure path, because both breaks follow an assignment.
      CardView mainView = (CardView) rootView;

      // When both TextViews are missing, only maxReading is reported because it is checked first.
      id = R.id.maxReading;
      TextView maxReading = (TextView) rootView.findViewById(id);
      if (maxReading == null) {
        break missingId;
      }

      id = R.id.minReading;
      TextView minReading = (TextView) rootView.findViewById(id);
      if (minReading == null) {
        break missingId;
      }

      return new SingleProbeReadingsLayoutBinding((CardView) rootView, mainView, maxReading,
          minReading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
