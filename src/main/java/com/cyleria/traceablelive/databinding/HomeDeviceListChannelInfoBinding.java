/*
 * Binds the home_device_list_channel_info layout, a LinearLayout root with an alarm ImageView,
 * three TextViews and a LinearLayout background, to typed fields. inflate builds the tree and
 * passes its root to bind; bind can also run on an existing root. bind checks all five children
 * before it creates a binding, so its fields are never null. The root is kept twice, as rootLayout
 * for getRoot and as the public field rootView.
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
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class HomeDeviceListChannelInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same LinearLayout object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView alarmBell;

  @NonNull
  public final TextView alias;

  @NonNull
  public final LinearLayout channelBackground;

  @NonNull
  public final TextView dataType;

  @NonNull
  public final TextView reading;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private HomeDeviceListChannelInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView alarmBell, @NonNull TextView alias,
      @NonNull LinearLayout channelBackground, @NonNull TextView dataType,
      @NonNull TextView reading, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.alarmBell = alarmBell;
    this.alias = alias;
    this.channelBackground = channelBackground;
    this.dataType = dataType;
    this.reading = reading;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeDeviceListChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDeviceListChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; the explicit addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.home_device_list_channel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDeviceListChannelInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // On a failed lookup the break skips the constructor call, and id still holds the ID that was
    // not found. If alarmBell and alias exist but channelBackground does not, id is
    // R.id.channelBackground when the error is built.
    missingId: {
      id = R.id.alarmBell;
      ImageView alarmBell = rootView.findViewById(id);
      if (alarmBell == null) {
        break missingId;
      }

      id = R.id.alias;
      TextView alias = rootView.findViewById(id);
      if (alias == null) {
        break missingId;
      }

      id = R.id.channelBackground;
      LinearLayout channelBackground = rootView.findViewById(id);
      if (channelBackground == null) {
        break missingId;
      }

      id = R.id.dataType;
      TextView dataType = rootView.findViewById(id);
      if (dataType == null) {
        break missingId;
      }

      id = R.id.reading;
      TextView reading = rootView.findViewById(id);
      if (reading == null) {
        break missingId;
      }

      // The root cast is taken once here and again in the call below; both give the same object,
      // and both throw ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new HomeDeviceListChannelInfoBinding((LinearLayout) rootView, alarmBell, alias,
          channelBackground, dataType, reading, rootView1);
    }
    // The ID is resolved to its resource name so the exception identifies the missing view; bind
    // either returns a full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
