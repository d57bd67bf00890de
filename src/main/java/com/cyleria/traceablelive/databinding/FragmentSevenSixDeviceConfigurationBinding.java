/*
 * Binds the device configuration layout, a LinearLayout root, to typed fields. There is a top bar
 * with a back image, and edit fields for device name, display and LED brightness, firmware
 * version, group, location, send frequency, time zone and last update time. It also holds title
 * labels for several of those fields, hour and minute labels, true and false image pairs per
 * setting, and a save button. Both inflate overloads inflate the layout resource without letting
 * the inflater attach it, optionally add it to the parent, and hand it to bind. bind resolves each
 * view by ID in a fixed order and builds the binding only when all are found; otherwise it throws,
 * naming the first absent ID.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentSevenSixDeviceConfigurationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return that type. It is the same view object bind
   * received, assigned directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText deviceName;

  @NonNull
  public final TextView deviceNameTitle;

  @NonNull
  public final EditText displayBrightness;

  @NonNull
  public final TextView displayBrightnessTitle;

  /**
   * firmwareVersion, group and lastUpdatedDateTime are EditTexts like the settings fields, but
   * none of them has a title label or a true/false image pair here.
   */
  @NonNull
  public final EditText firmwareVersion;

  @NonNull
  public final EditText group;

  @NonNull
  public final TextView hour;

  @NonNull
  public final LinearLayout hourMinuteLayout;

  /**
   * The ImageViews from ivDeviceNameFalse through ivTimeZoneTrue form true/false pairs for device
   * name, display, LED brightness, location, send frequency and time zone. All twelve share one
   * type, so only their positions in the constructor and in bind keep each field on its own view.
   */
  @NonNull
  public final ImageView ivDeviceNameFalse;

  @NonNull
  public final ImageView ivDeviceNameTrue;

  @NonNull
  public final ImageView ivDisplayFalse;

  @NonNull
  public final ImageView ivDisplayTrue;

  @NonNull
  public final ImageView ivLedBrightnessFalse;

  @NonNull
  public final ImageView ivLedBrightnessTrue;

  @NonNull
  public final ImageView ivLocationFalse;

  @NonNull
  public final ImageView ivLocationTrue;

  @NonNull
  public final ImageView ivSendFreqFalse;

  @NonNull
  public final ImageView ivSendFreqTrue;

  @NonNull
  public final ImageView ivTimeZoneFalse;

  @NonNull
  public final ImageView ivTimeZoneTrue;

  @NonNull
  public final EditText lastUpdatedDateTime;

  @NonNull
  public final EditText ledBrightness;

  @NonNull
  public final TextView ledBrightnessTitle;

  @NonNull
  public final EditText location;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView minute;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText sendFrequency;

  @NonNull
  public final TextView sendFrequencyTitle;

  @NonNull
  public final EditText timeZone;

  @NonNull
  public final TextView timeZoneTitle;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Parameters are positional: thirteen ImageViews, nine EditTexts and eight TextViews share
   * types. A swapped pair compiles silently but binds the wrong view, so keep this list, the
   * assignments and the call in bind in the same order.
   */
  private FragmentSevenSixDeviceConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull EditText deviceName, @NonNull TextView deviceNameTitle,
      @NonNull EditText displayBrightness, @NonNull TextView displayBrightnessTitle,
      @NonNull EditText firmwareVersion, @NonNull EditText group, @NonNull TextView hour,
      @NonNull LinearLayout hourMinuteLayout, @NonNull ImageView ivDeviceNameFalse,
      @NonNull ImageView ivDeviceNameTrue, @NonNull ImageView ivDisplayFalse,
      @NonNull ImageView ivDisplayTrue, @NonNull ImageView ivLedBrightnessFalse,
      @NonNull ImageView ivLedBrightnessTrue, @NonNull ImageView ivLocationFalse,
      @NonNull ImageView ivLocationTrue, @NonNull ImageView ivSendFreqFalse,
      @NonNull ImageView ivSendFreqTrue, @NonNull ImageView ivTimeZoneFalse,
      @NonNull ImageView ivTimeZoneTrue, @NonNull EditText lastUpdatedDateTime,
      @NonNull EditText ledBrightness, @NonNull TextView ledBrightnessTitle,
      @NonNull EditText location, @NonNull TextView locationTitle, @NonNull TextView minute,
      @NonNull Button save, @NonNull EditText sendFrequency, @NonNull TextView sendFrequencyTitle,
      @NonNull EditText timeZone, @NonNull TextView timeZoneTitle,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.deviceName = deviceName;
    this.deviceNameTitle = deviceNameTitle;
    this.displayBrightness = displayBrightness;
    this.displayBrightnessTitle = displayBrightnessTitle;
    this.firmwareVersion = firmwareVersion;
    this.group = group;
    this.hour = hour;
    this.hourMinuteLayout = hourMinuteLayout;
    this.ivDeviceNameFalse = ivDeviceNameFalse;
    this.ivDeviceNameTrue = ivDeviceNameTrue;
    this.ivDisplayFalse = ivDisplayFalse;
    this.ivDisplayTrue = ivDisplayTrue;
    this.ivLedBrightnessFalse = ivLedBrightnessFalse;
    this.ivLedBrightnessTrue = ivLedBrightnessTrue;
    this.ivLocationFalse = ivLocationFalse;
    this.ivLocationTrue = ivLocationTrue;
    this.ivSendFreqFalse = ivSendFreqFalse;
    this.ivSendFreqTrue = ivSendFreqTrue;
    this.ivTimeZoneFalse = ivTimeZoneFalse;
    this.ivTimeZoneTrue = ivTimeZoneTrue;
    this.lastUpdatedDateTime = lastUpdatedDateTime;
    this.ledBrightness = ledBrightness;
    this.ledBrightnessTitle = ledBrightnessTitle;
    this.location = location;
    this.locationTitle = locationTitle;
    this.minute = minute;
    this.save = save;
    this.sendFrequency = sendFrequency;
    this.sendFrequencyTitle = sendFrequencyTitle;
    this.timeZone = timeZone;
    this.timeZoneTitle = timeZoneTitle;
    this.topBar = topBar;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixDeviceConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout params until something
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDeviceConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand after inflation, not by the inflater. parent must
    // therefore be non-null whenever it is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_seven_six_device_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDeviceConfigurationBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and breaking out of the missingId block leaves it on the
    // failed ID for the code after the block. The String local named missingId below shares the
    // label's name, which Java allows because labels have their own namespace.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the earliest is
      // reported. With timeZone and topBar both missing, the message names timeZone, and topBar is
      // reported on a later run once timeZone exists.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deviceName;
      EditText deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceNameTitle;
      TextView deviceNameTitle = rootView.findViewById(id);
      if (deviceNameTitle == null) {
        break missingId;
      }

      id = R.id.displayBrightness;
      EditText displayBrightness = rootView.findViewById(id);
      if (displayBrightness == null) {
        break missingId;
      }

      id = R.id.displayBrightnessTitle;
      TextView displayBrightnessTitle = rootView.findViewById(id);
      if (displayBrightnessTitle == null) {
        break missingId;
      }

      id = R.id.firmwareVersion;
      EditText firmwareVersion = rootView.findViewById(id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.group;
      EditText group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hourMinuteLayout;
      LinearLayout hourMinuteLayout = rootView.findViewById(id);
      if (hourMinuteLayout == null) {
        break missingId;
      }

      id = R.id.ivDeviceNameFalse;
      ImageView ivDeviceNameFalse = rootView.findViewById(id);
      if (ivDeviceNameFalse == null) {
        break missingId;
      }

      id = R.id.ivDeviceNameTrue;
      ImageView ivDeviceNameTrue = rootView.findViewById(id);
      if (ivDeviceNameTrue == null) {
        break missingId;
      }

      id = R.id.ivDisplayFalse;
      ImageView ivDisplayFalse = rootView.findViewById(id);
      if (ivDisplayFalse == null) {
        break missingId;
      }

      id = R.id.ivDisplayTrue;
      ImageView ivDisplayTrue = rootView.findViewById(id);
      if (ivDisplayTrue == null) {
        break missingId;
      }

      id = R.id.ivLedBrightnessFalse;
      ImageView ivLedBrightnessFalse = rootView.findViewById(id);
      if (ivLedBrightnessFalse == null) {
        break missingId;
      }

      id = R.id.ivLedBrightnessTrue;
      ImageView ivLedBrightnessTrue = rootView.findViewById(id);
      if (ivLedBrightnessTrue == null) {
        break missingId;
      }

      id = R.id.ivLocationFalse;
      ImageView ivLocationFalse = rootView.findViewById(id);
      if (ivLocationFalse == null) {
        break missingId;
      }

      id = R.id.ivLocationTrue;
      ImageView ivLocationTrue = rootView.findViewById(id);
      if (ivLocationTrue == null) {
        break missingId;
      }

      id = R.id.ivSendFreqFalse;
      ImageView ivSendFreqFalse = rootView.findViewById(id);
      if (ivSendFreqFalse == null) {
        break missingId;
      }

      id = R.id.ivSendFreqTrue;
      ImageView ivSendFreqTrue = rootView.findViewById(id);
      if (ivSendFreqTrue == null) {
        break missingId;
      }

      id = R.id.ivTimeZoneFalse;
      ImageView ivTimeZoneFalse = rootView.findViewById(id);
      if (ivTimeZoneFalse == null) {
        break missingId;
      }

      id = R.id.ivTimeZoneTrue;
      ImageView ivTimeZoneTrue = rootView.findViewById(id);
      if (ivTimeZoneTrue == null) {
        break missingId;
      }

      id = R.id.lastUpdatedDateTime;
      EditText lastUpdatedDateTime = rootView.findViewById(id);
      if (lastUpdatedDateTime == null) {
        break missingId;
      }

      id = R.id.ledBrightness;
      EditText ledBrightness = rootView.findViewById(id);
      if (ledBrightness == null) {
        break missingId;
      }

      id = R.id.ledBrightnessTitle;
      TextView ledBrightnessTitle = rootView.findViewById(id);
      if (ledBrightnessTitle == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sendFrequency;
      EditText sendFrequency = rootView.findViewById(id);
      if (sendFrequency == null) {
        break missingId;
      }

      id = R.id.sendFrequencyTitle;
      TextView sendFrequencyTitle = rootView.findViewById(id);
      if (sendFrequencyTitle == null) {
        break missingId;
      }

      id = R.id.timeZone;
      EditText timeZone = rootView.findViewById(id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.timeZoneTitle;
      TextView timeZoneTitle = rootView.findViewById(id);
      if (timeZoneTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded, so every @NonNull field gets a real
      // view. The cast still throws ClassCastException if bind was handed a root that is not a
      // LinearLayout.
      return new FragmentSevenSixDeviceConfigurationBinding((LinearLayout) rootView, back,
          deviceName, deviceNameTitle, displayBrightness, displayBrightnessTitle, firmwareVersion,
          group, hour, hourMinuteLayout, ivDeviceNameFalse, ivDeviceNameTrue, ivDisplayFalse,
          ivDisplayTrue, ivLedBrightnessFalse, ivLedBrightnessTrue, ivLocationFalse,
          ivLocationTrue, ivSendFreqFalse, ivSendFreqTrue, ivTimeZoneFalse, ivTimeZoneTrue,
          lastUpdatedDateTime, ledBrightness, ledBrightnessTitle, location, locationTitle, minute,
          save, sendFrequency, sendFrequencyTitle, timeZone, timeZoneTitle, topBar);
    }
    // getResourceName yields the package-qualified entry name, for example one ending in
    // id/sendFrequency. The NullPointerException signals a layout lacking a required view, not a
    // null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
