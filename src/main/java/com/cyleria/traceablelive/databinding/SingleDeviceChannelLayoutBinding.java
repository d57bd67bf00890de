/*
 * Gives typed access to the six child views of the single_device_channel_layout card: one
 * TextView, three TextInputEditText fields and two TextInputLayout views, each found by its own
 * id. inflate creates the layout and hands the root to bind. bind checks every child in turn and
 * throws with the first missing id's name before any instance exists. The root must be a CardView,
 * because bind casts it when it builds the binding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SingleDeviceChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText aliasName;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextInputEditText maxData;

  @NonNull
  public final TextInputLayout maxdataLayout;

  @NonNull
  public final TextInputEditText minData;

  @NonNull
  public final TextInputLayout minDataLayout;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null and the final
   * fields keep the same views for the binding's life.
   */
  private SingleDeviceChannelLayoutBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText aliasName, @NonNull TextView channelName,
      @NonNull TextInputEditText maxData, @NonNull TextInputLayout maxdataLayout,
      @NonNull TextInputEditText minData, @NonNull TextInputLayout minDataLayout) {
    this.rootView = rootView;
    this.aliasName = aliasName;
    this.channelName = channelName;
    this.maxData = maxData;
    this.maxdataLayout = maxdataLayout;
    this.minData = minData;
    this.minDataLayout = minDataLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDeviceChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDeviceChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means addView runs before bind. If a
    // required view is missing, the root is already in the parent when bind throws.
    View root = inflater.inflate(R.layout.single_device_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDeviceChannelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when maxData and minData are both absent the exception
      // names maxData, the earlier one.
      id = R.id.aliasName;
      TextInputEditText aliasName = rootView.findViewById(id);
      if (aliasName == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.maxData;
      TextInputEditText maxData = rootView.findViewById(id);
      if (maxData == null) {
        break missingId;
      }

      id = R.id.maxdataLayout;
      TextInputLayout maxdataLayout = rootView.findViewById(id);
      if (maxdataLayout == null) {
        break missingId;
      }

      id = R.id.minData;
      TextInputEditText minData = rootView.findViewById(id);
      if (minData == null) {
        break missingId;
      }

      id = R.id.minDataLayout;
      TextInputLayout minDataLayout = rootView.findViewById(id);
      if (minDataLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; it is the last step,
      // after all six lookups succeeded.
      return new SingleDeviceChannelLayoutBinding((CardView) rootView, aliasName, channelName,
          maxData, maxdataLayout, minData, minDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
