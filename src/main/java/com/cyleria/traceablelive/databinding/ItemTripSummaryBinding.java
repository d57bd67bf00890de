/*
 * Binds the item_trip_summary layout, a ConstraintLayout root holding a CardView and five text
 * views, to final public fields. inflate builds the view tree and passes its root to bind. bind
 * resolves the six ids one after another and either builds the instance or reports the first id it
 * could not find. Nothing here sets text or listeners; callers do that through the fields.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ItemTripSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView rowChannel;

  @NonNull
  public final TextView rowTripChannelTitle;

  @NonNull
  public final TextView txtItemAlarm;

  @NonNull
  public final TextView txtItemKineticMean;

  @NonNull
  public final TextView txtItemMaximum;

  @NonNull
  public final TextView txtItemMinmum;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ItemTripSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView rowChannel,
      @NonNull TextView rowTripChannelTitle, @NonNull TextView txtItemAlarm,
      @NonNull TextView txtItemKineticMean, @NonNull TextView txtItemMaximum,
      @NonNull TextView txtItemMinmum) {
    this.rootView = rootView;
    this.rowChannel = rowChannel;
    this.rowTripChannelTitle = rowTripChannelTitle;
    this.txtItemAlarm = txtItemAlarm;
    this.txtItemKineticMean = txtItemKineticMean;
    this.txtItemMaximum = txtItemMaximum;
    this.txtItemMinmum = txtItemMinmum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so when a lookup fails it still holds that view's id.
    // For example, if row_channel and row_tripChannelTitle resolve but txt_itemAlarm does not, the
    // break leaves id equal to R.id.txt_itemAlarm and the later lookups never run.
    missingId: {
      id = R.id.row_channel;
      CardView rowChannel = rootView.findViewById(id);
      if (rowChannel == null) {
        break missingId;
      }

      id = R.id.row_tripChannelTitle;
      TextView rowTripChannelTitle = rootView.findViewById(id);
      if (rowTripChannelTitle == null) {
        break missingId;
      }

      id = R.id.txt_itemAlarm;
      TextView txtItemAlarm = rootView.findViewById(id);
      if (txtItemAlarm == null) {
        break missingId;
      }

      id = R.id.txt_itemKineticMean;
      TextView txtItemKineticMean = rootView.findViewById(id);
      if (txtItemKineticMean == null) {
        break missingId;
      }

      id = R.id.txt_itemMaximum;
      TextView txtItemMaximum = rootView.findViewById(id);
      if (txtItemMaximum == null) {
        break missingId;
      }

      id = R.id.txt_itemMinmum;
      TextView txtItemMinmum = rootView.findViewById(id);
      if (txtItemMinmum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ItemTripSummaryBinding((ConstraintLayout) rootView, rowChannel, rowTripChannelTitle,
          txtItemAlarm, txtItemKineticMean, txtItemMaximum, txtItemMinmum);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
