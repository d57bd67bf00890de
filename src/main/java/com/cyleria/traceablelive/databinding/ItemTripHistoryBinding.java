/*
 * Provides typed access to the views of the item_trip_history layout: an ImageView, four TextViews
 * and a CardView under a ConstraintLayout root. Callers inflate the layout, which hands the new
 * root to bind, or call bind on an existing root. The binding is constructed only when all six
 * views are found, so its fields are non-null for its whole life. No other state is kept.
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

/**
 * Created only through bind, because the constructor is private.
 */
public final class ItemTripHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAlramType;

  @NonNull
  public final TextView rowAlaramData;

  @NonNull
  public final TextView rowAlaramTime;

  /**
   * Bound from R.id.row_channel as a CardView, unlike the row_ TextViews around it.
   */
  @NonNull
  public final CardView rowChannel;

  @NonNull
  public final TextView rowChannelAlaram;

  @NonNull
  public final TextView rowTripTypeOfAlaram;

  private ItemTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAlramType, @NonNull TextView rowAlaramData,
      @NonNull TextView rowAlaramTime, @NonNull CardView rowChannel,
      @NonNull TextView rowChannelAlaram, @NonNull TextView rowTripTypeOfAlaram) {
    this.rootView = rootView;
    this.imgAlramType = imgAlramType;
    this.rowAlaramData = rowAlaramData;
    this.rowAlaramTime = rowAlaramTime;
    this.rowChannel = rowChannel;
    this.rowChannelAlaram = rowChannelAlaram;
    this.rowTripTypeOfAlaram = rowTripTypeOfAlaram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.item_trip_history, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A missing view breaks out of this labeled block before the constructor runs, leaving id set
    // to that view's ID. For example, if img_alram_type and row_alaramData are found but
    // row_alaramTime is not, the third check breaks with id equal to R.id.row_alaramTime.
    missingId: {
      id = R.id.img_alram_type;
      ImageView imgAlramType = rootView.findViewById(id);
      if (imgAlramType == null) {
        break missingId;
      }

      id = R.id.row_alaramData;
      TextView rowAlaramData = rootView.findViewById(id);
      if (rowAlaramData == null) {
        break missingId;
      }

      id = R.id.row_alaramTime;
      TextView rowAlaramTime = rootView.findViewById(id);
      if (rowAlaramTime == null) {
        break missingId;
      }

      id = R.id.row_channel;
      CardView rowChannel = rootView.findViewById(id);
      if (rowChannel == null) {
        break missingId;
      }

      id = R.id.row_channelAlaram;
      TextView rowChannelAlaram = rootView.findViewById(id);
      if (rowChannelAlaram == null) {
        break missingId;
      }

      id = R.id.row_tripTypeOfAlaram;
      TextView rowTripTypeOfAlaram = rootView.findViewById(id);
      if (rowTripTypeOfAlaram == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed; the cast then throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemTripHistoryBinding((ConstraintLayout) rootView, imgAlramType, rowAlaramData,
          rowAlaramTime, rowChannel, rowChannelAlaram, rowTripTypeOfAlaram);
    }
    // Turning the ID into a resource name makes the message name the view; failure is always this
    // exception, never a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
