/*
 * Wraps an inflated seven_six_channel_settings_layout tree, whose root is a LinearLayout, and
 * keeps typed references to its eight TextView children so callers can read or set them without
 * looking them up again. Both inflate overloads end in bind. bind finds each child by id once,
 * stops at the first one that is absent, and only then builds the holder through the private
 * constructor. Every reference is final, so a binding stays tied to the one tree it was built
 * from.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SevenSixChannelSettingsLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the LinearLayout type that the
   * cast in bind guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelId;

  @NonNull
  public final TextView factor;

  @NonNull
  public final TextView isActive;

  @NonNull
  public final TextView probeNumber;

  @NonNull
  public final TextView reporting;

  @NonNull
  public final TextView sensorId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only way in, and bind has already checked that none of these arguments
   * is null.
   */
  private SevenSixChannelSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelId, @NonNull TextView factor, @NonNull TextView isActive,
      @NonNull TextView probeNumber, @NonNull TextView reporting, @NonNull TextView sensorId,
      @NonNull TextView tvTitle, @NonNull TextView unit) {
    this.rootView = rootView;
    this.channelId = channelId;
    this.factor = factor;
    this.isActive = isActive;
    this.probeNumber = probeNumber;
    this.reporting = reporting;
    this.sensorId = sensorId;
    this.tvTitle = tvTitle;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SevenSixChannelSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SevenSixChannelSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root layout
    // params that suit the parent. Adding the root is left to the step below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.seven_six_channel_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SevenSixChannelSettingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.channelId;
      TextView channelId = rootView.findViewById(id);
      if (channelId == null) {
        break missingId;
      }

      id = R.id.factor;
      TextView factor = rootView.findViewById(id);
      if (factor == null) {
        break missingId;
      }

      id = R.id.isActive;
      TextView isActive = rootView.findViewById(id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.probeNumber;
      TextView probeNumber = rootView.findViewById(id);
      if (probeNumber == null) {
        break missingId;
      }

      id = R.id.reporting;
      TextView reporting = rootView.findViewById(id);
      if (reporting == null) {
        break missingId;
      }

      id = R.id.sensorId;
      TextView sensorId = rootView.findViewById(id);
      if (sensorId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new SevenSixChannelSettingsLayoutBinding((LinearLayout) rootView, channelId, factor,
          isActive, probeNumber, reporting, sensorId, tvTitle, unit);
    }
    // Reached only by a break, so id holds the first absent view's id in lookup order; for
    // example, if both factor and unit are missing, the message names factor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
