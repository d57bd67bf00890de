/*
 * Gives typed access to the views of the single_device_model_item card layout. Two text views, an
 * image and a RelativeLayout are found by id, and the CardView root is exposed a second time as
 * rootLayout. inflate creates the layout and passes the root to bind, which checks each child in
 * field order and throws naming the first missing id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleDeviceModelItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final RelativeLayout rootBackground;

  /**
   * The root itself, so rootLayout and getRoot return the same CardView.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final TextView status;

  private SingleDeviceModelItemBinding(@NonNull CardView rootView, @NonNull TextView deviceModel,
      @NonNull ImageView locationImg, @NonNull RelativeLayout rootBackground,
      @NonNull CardView rootLayout, @NonNull TextView status) {
    this.rootView = rootView;
    this.deviceModel = deviceModel;
    this.locationImg = locationImg;
    this.rootBackground = rootBackground;
    this.rootLayout = rootLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDeviceModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDeviceModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_device_model_item, parent, false);
    // A true flag requires a non-null parent; the root is added before bind runs, so it stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDeviceModelItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deviceModel;
      TextView deviceModel = rootView.findViewById(id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageView locationImg = rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.rootBackground;
      RelativeLayout rootBackground = rootView.findViewById(id);
      if (rootBackground == null) {
        break missingId;
      }

      // Cast before the status lookup, so a root that is not a CardView throws ClassCastException
      // even if status is missing. id is untouched here and is next set to the status id.
      CardView rootLayout = (CardView) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new SingleDeviceModelItemBinding((CardView) rootView, deviceModel, locationImg,
          rootBackground, rootLayout, status);
    }
    // For example, if both locationImg and status are absent, id still holds locationImg's id
    // here, since the break happens at its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
