/*
 * Builds a binding for the single_inactivatedevice_item layout, whose root must be a CardView, and
 * exposes an ImageView, a TextView, a LinearLayout and a plain View from inside it. The inflate
 * overloads create the tree and optionally add it to a parent, then hand it to bind. bind resolves
 * the four ids in a fixed order and throws on the first one that is missing.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleInactivatedeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed only as View, so bind needs no cast for it and accepts any widget type with this id.
   */
  @NonNull
  public final View view;

  private SingleInactivatedeviceItemBinding(@NonNull CardView rootView,
      @NonNull ImageView deviceImg, @NonNull TextView deviceName,
      @NonNull LinearLayout linearLayout, @NonNull View view) {
    this.rootView = rootView;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.linearLayout = linearLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInactivatedeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInactivatedeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_inactivatedevice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInactivatedeviceItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the exception names the first of
      // deviceImg, deviceName, linearLayout and view that fails.
      id = R.id.deviceImg;
      ImageView deviceImg = (ImageView) rootView.findViewById(id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = (TextView) rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CardView; it runs only
      // after every child has been found.
      return new SingleInactivatedeviceItemBinding((CardView) rootView, deviceImg, deviceName,
          linearLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
