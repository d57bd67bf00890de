/*
 * Gives typed access to the views of the single_device_item layout, whose root is a RelativeLayout
 * rather than a card. bind finds four children by id and stops at the first absent one. It then
 * uses the root itself as mainView, so the binding holds the root twice: once as rootView and once
 * as a public field. inflate creates the layout and passes its root to bind.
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
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

import soup.neumorphism.NeumorphImageView;

public final class SingleDeviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectivity;

  /**
   * Typed as NeumorphImageView, so the child with this id must be that view or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NeumorphImageView deviceImg;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as getRoot returns; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout mainView;

  private SingleDeviceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectivity,
      @NonNull NeumorphImageView deviceImg, @NonNull TextView deviceName,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mainView) {
    this.rootView = rootView;
    this.connectivity = connectivity;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.linearLayout = linearLayout;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_device_item, parent, false);
    // Adding happens before bind, so a bind that throws leaves the root attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDeviceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connectivity;
      TextView connectivity = rootView.findViewById(id);
      if (connectivity == null) {
        break missingId;
      }

      id = R.id.deviceImg;
      NeumorphImageView deviceImg = rootView.findViewById(id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Taken from the root instead of by id, so there is no null check; the cast throws
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout mainView = (RelativeLayout) rootView;

      return new SingleDeviceItemBinding((RelativeLayout) rootView, connectivity, deviceImg,
          deviceName, linearLayout, mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
