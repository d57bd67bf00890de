/*
 * Binds the fragment_trip_summary layout to typed fields: two RelativeLayouts, a LinearLayout
 * header, a RecyclerView and two TextViews under a ConstraintLayout root. inflate creates the view
 * tree and passes its root to bind; bind can also be called on an existing root. An instance
 * exists only after all six lookups succeed, so its public fields are never null, and it keeps no
 * other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

/**
 * Built only inside bind; the private constructor just stores the views it is given.
 */
public final class FragmentTripSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final RelativeLayout cardViewInner;

  @NonNull
  public final LinearLayout lyTripSummaryHeader;

  @NonNull
  public final RecyclerView rvTripSummar;

  @NonNull
  public final TextView txtTripDeviceName;

  @NonNull
  public final TextView txtTripSerialNumber;

  private FragmentTripSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardHeader, @NonNull RelativeLayout cardViewInner,
      @NonNull LinearLayout lyTripSummaryHeader, @NonNull RecyclerView rvTripSummar,
      @NonNull TextView txtTripDeviceName, @NonNull TextView txtTripSerialNumber) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.cardViewInner = cardViewInner;
    this.lyTripSummaryHeader = lyTripSummaryHeader;
    this.rvTripSummar = rvTripSummar;
    this.txtTripDeviceName = txtTripDeviceName;
    this.txtTripSerialNumber = txtTripSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for the root's layout parameters;
    // attaching is left to the addView step that follows.
    View root = inflater.inflate(R.layout.fragment_trip_summary, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Breaking out of this block jumps past the constructor call to the error path, with id left
    // at the failing lookup. If rv_tripSummar is absent, for instance, the first three lookups
    // pass and id is R.id.rv_tripSummar when the block ends.
    missingId: {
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

      id = R.id.rv_tripSummar;
      RecyclerView rvTripSummar = rootView.findViewById(id);
      if (rvTripSummar == null) {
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

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, after
      // all child lookups have passed.
      return new FragmentTripSummaryBinding((ConstraintLayout) rootView, cardHeader, cardViewInner,
          lyTripSummaryHeader, rvTripSummar, txtTripDeviceName, txtTripSerialNumber);
    }
    // The ID is turned into its resource name so the exception text identifies the view; bind
    // never returns null, it either returns a full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
