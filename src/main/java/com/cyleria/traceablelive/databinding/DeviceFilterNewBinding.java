/*
 * Binds the device_filter_new layout, a RelativeLayout root with two TextViews, an ImageView and
 * three container layouts, to typed fields. Either inflate overload produces the view tree and
 * hands it to bind. bind looks up all six children by ID and returns the binding only if none is
 * missing.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class DeviceFilterNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adminsButton;

  @NonNull
  public final TextView allUsersButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final LinearLayout linearLayoutTabBar;

  /**
   * Found by ID in bind, unlike rootView, which is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private DeviceFilterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adminsButton, @NonNull TextView allUsersButton,
      @NonNull ImageView closeBtn, @NonNull LinearLayout linearLayoutButtons,
      @NonNull LinearLayout linearLayoutTabBar, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.adminsButton = adminsButton;
    this.allUsersButton = allUsersButton;
    this.closeBtn = closeBtn;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutTabBar = linearLayoutTabBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root for bind. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_filter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceFilterNewBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order. The first null one breaks out with id still holding its
    // ID, and getResourceName turns that ID into the name shown in the message.
    missingId: {
      id = R.id.adminsButton;
      TextView adminsButton = (TextView) rootView.findViewById(id);
      if (adminsButton == null) {
        break missingId;
      }

      id = R.id.allUsersButton;
      TextView allUsersButton = (TextView) rootView.findViewById(id);
      if (allUsersButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabBar;
      LinearLayout linearLayoutTabBar = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutTabBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      // This lookup is last, so it is reported only if the five before it all succeeded.
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, even though all
      // lookups passed.
      return new DeviceFilterNewBinding((RelativeLayout) rootView, adminsButton, allUsersButton,
          closeBtn, linearLayoutButtons, linearLayoutTabBar, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
