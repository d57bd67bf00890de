/*
 * Binds one row_trip_list row, a ConstraintLayout root with a CardView, a delete ImageView and
 * five TextViews, to final public fields. inflate creates the row, and bind resolves seven ids in
 * a fixed order, so the first missing view in that order is the one reported. Fields are assigned
 * once in the private constructor and never change, so the same references stay valid for the
 * binding's whole life.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class RowTripListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTripDelete;

  @NonNull
  public final CardView rowTripCard;

  @NonNull
  public final TextView rowTxtTripClinic;

  @NonNull
  public final TextView rowTxtTripFromDate;

  @NonNull
  public final TextView rowTxtTripName;

  @NonNull
  public final TextView rowTxtTripNumber;

  @NonNull
  public final TextView rowTxtTripToDate;

  private RowTripListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTripDelete,
      @NonNull CardView rowTripCard, @NonNull TextView rowTxtTripClinic,
      @NonNull TextView rowTxtTripFromDate, @NonNull TextView rowTxtTripName,
      @NonNull TextView rowTxtTripNumber, @NonNull TextView rowTxtTripToDate) {
    this.rootView = rootView;
    this.imgTripDelete = imgTripDelete;
    this.rowTripCard = rowTripCard;
    this.rowTxtTripClinic = rowTxtTripClinic;
    this.rowTxtTripFromDate = rowTxtTripFromDate;
    this.rowTxtTripName = rowTxtTripName;
    this.rowTxtTripNumber = rowTxtTripNumber;
    this.rowTxtTripToDate = rowTxtTripToDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the returned view is always the row root.
    // Passing true there would return the parent, and bind would then look up ids from, and cast,
    // the parent instead.
    View root = inflater.inflate(R.layout.row_trip_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTripListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order matches the field declarations. If both row_txtTripClinic and row_txtTripNumber
    // are missing, only row_txtTripClinic is reported because its check runs first.
    missingId: {
      id = R.id.img_tripDelete;
      ImageView imgTripDelete = rootView.findViewById(id);
      if (imgTripDelete == null) {
        break missingId;
      }

      id = R.id.row_tripCard;
      CardView rowTripCard = rootView.findViewById(id);
      if (rowTripCard == null) {
        break missingId;
      }

      id = R.id.row_txtTripClinic;
      TextView rowTxtTripClinic = rootView.findViewById(id);
      if (rowTxtTripClinic == null) {
        break missingId;
      }

      id = R.id.row_txtTripFromDate;
      TextView rowTxtTripFromDate = rootView.findViewById(id);
      if (rowTxtTripFromDate == null) {
        break missingId;
      }

      id = R.id.row_txt_trip_name;
      TextView rowTxtTripName = rootView.findViewById(id);
      if (rowTxtTripName == null) {
        break missingId;
      }

      id = R.id.row_txtTripNumber;
      TextView rowTxtTripNumber = rootView.findViewById(id);
      if (rowTxtTripNumber == null) {
        break missingId;
      }

      id = R.id.row_txtTripToDate;
      TextView rowTxtTripToDate = rootView.findViewById(id);
      if (rowTxtTripToDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new RowTripListBinding((ConstraintLayout) rootView, imgTripDelete, rowTripCard,
          rowTxtTripClinic, rowTxtTripFromDate, rowTxtTripName, rowTxtTripNumber, rowTxtTripToDate);
    }
    // getResourceName returns the full name (package, type and entry) of the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
