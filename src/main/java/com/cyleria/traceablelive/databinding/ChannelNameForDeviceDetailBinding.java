/*
 * Binds the channel_name_for_device_detail layout, an ImageView and two TextViews under a
 * RelativeLayout root, to typed fields. inflate builds the tree and bind finds each child by ID.
 * The root field is filled from the root view itself rather than by a lookup.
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
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ChannelNameForDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alarmBell;

  @NonNull
  public final TextView channelName;

  /**
   * Refers to the same RelativeLayout as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView sensorName;

  private ChannelNameForDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alarmBell, @NonNull TextView channelName, @NonNull RelativeLayout root,
      @NonNull TextView sensorName) {
    this.rootView = rootView;
    this.alarmBell = alarmBell;
    this.channelName = channelName;
    this.root = root;
    this.sensorName = sensorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelNameForDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelNameForDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so bind receives the layout's root. parent only shapes
    // layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.channel_name_for_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelNameForDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the throw after the block can name whichever child was
    // first found missing.
    missingId: {
      id = R.id.alarmBell;
      ImageView alarmBell = (ImageView) rootView.findViewById(id);
      if (alarmBell == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = (TextView) rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it never triggers the missing-ID path. The cast
      // fails with ClassCastException if the root is some other type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sensorName;
      TextView sensorName = (TextView) rootView.findViewById(id);
      if (sensorName == null) {
        break missingId;
      }

      return new ChannelNameForDeviceDetailBinding((RelativeLayout) rootView, alarmBell, channelName,
          root, sensorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
