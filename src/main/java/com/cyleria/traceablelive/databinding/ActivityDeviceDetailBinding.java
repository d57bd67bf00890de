/*
 * Binds the device-detail layout into one object with a final field per child: a RelativeLayout
 * root holding a bottom navigation bar, a FrameLayout, a device image and text views. inflate
 * creates the view tree detached, adds it to a parent only on request, and passes the root to
 * bind. bind finds the seven children by ID and either builds the instance or throws a
 * NullPointerException naming the first absent view.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final TextView serialNo;

  /**
   * findViewById also matches rootView itself, so top resolves to the root only if the root
   * carries this ID; otherwise it is a separate descendant.
   */
  @NonNull
  public final RelativeLayout top;

  private ActivityDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ImageView deviceImage,
      @NonNull TextView deviceName, @NonNull FrameLayout frameLayout, @NonNull TextView lastUpdate,
      @NonNull TextView serialNo, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.frameLayout = frameLayout;
    this.lastUpdate = lastUpdate;
    this.serialNo = serialNo;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the RelativeLayout root that bind casts;
    // attachment, when requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is alphabetical by ID name; if both deviceName and serialNo are missing, deviceName is
    // the one named in the exception.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = rootView.findViewById(id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lastUpdate;
      TextView lastUpdate = rootView.findViewById(id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextView serialNo = rootView.findViewById(id);
      if (serialNo == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; passing a child or a differently rooted
      // view throws ClassCastException.
      return new ActivityDeviceDetailBinding((RelativeLayout) rootView, bottomNavigationView,
          deviceImage, deviceName, frameLayout, lastUpdate, serialNo, top);
    }
    // getResourceName turns the failing id into package:id/name text, for example
    // package:id/lastUpdate when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
