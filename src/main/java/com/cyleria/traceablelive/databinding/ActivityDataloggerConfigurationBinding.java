/*
 * Holds direct references to the 34 child views of the datalogger configuration layout, whose root
 * is a FrameLayout: radio groups and buttons, edit fields, text views, layouts and a save button.
 * inflate builds the tree without attaching it, adds it to a parent on request, and passes the
 * root to bind. bind looks up each child by ID. It stops at the first absent one with a
 * NullPointerException that names it, and otherwise builds the instance through the private
 * constructor. getRoot returns the FrameLayout.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

/**
 * Instances exist only through bind, each holding 34 child views plus the root; keeping one alive
 * keeps that whole view tree reachable.
 */
public final class ActivityDataloggerConfigurationBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout; getRoot returns it with that narrowed type, which the
   * ViewBinding interface allows as a covariant return.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Radio buttons and their groups are stored as separate fields with no link between them; which
   * button sits in which RadioGroup is set by the layout alone.
   */
  @NonNull
  public final RadioButton alarmOffRadioButton;

  @NonNull
  public final RadioButton alarmOnRadioButton;

  @NonNull
  public final RadioGroup alarmRadioGroup;

  @NonNull
  public final TextView battery;

  @NonNull
  public final RadioButton cRBtn;

  /**
   * The delayed and hours/minutes EditText fields are bound as plain views; the binding reads no
   * text and checks no range.
   */
  @NonNull
  public final EditText delayedDays;

  @NonNull
  public final EditText delayedHours;

  @NonNull
  public final LinearLayout delayedLayout;

  @NonNull
  public final EditText delayedMinutes;

  @NonNull
  public final RadioButton delayedRBtn;

  @NonNull
  public final RadioButton fRBtn;

  @NonNull
  public final EditText high;

  @NonNull
  public final EditText hoursEdt;

  @NonNull
  public final EditText humidityHigh;

  @NonNull
  public final LinearLayout humidityLayout;

  @NonNull
  public final EditText humidityLow;

  @NonNull
  public final RadioButton immediateRBtn;

  @NonNull
  public final EditText low;

  @NonNull
  public final RadioGroup memoryModeRadioGroup;

  @NonNull
  public final EditText minutesEdt;

  @NonNull
  public final RadioButton neverRBtn;

  @NonNull
  public final RadioButton pushBtnRBtn;

  @NonNull
  public final RadioButton pushBtnStopRBtn;

  /**
   * Both Bluetooth layouts are required together; findViewById ignores visibility, so a layout
   * that starts hidden is still found and must exist in the layout.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBluetoothOff;

  @NonNull
  public final RelativeLayout relativeLayoutBluetoothOn;

  @NonNull
  public final Button saveConfiguration;

  @NonNull
  public final TextView scanningText;

  @NonNull
  public final TextView serviceUnavailableText;

  @NonNull
  public final RadioGroup startModeRadioGroup;

  @NonNull
  public final RadioGroup stopModeRadioGroup;

  @NonNull
  public final RadioButton stopWhenRBtn;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final RadioGroup unitOfMeasureRadioGroup;

  @NonNull
  public final RadioButton wrapWhenRBtn;

  /**
   * Private, so every instance comes from bind with all 34 references checked non-null. The
   * argument order must match the call in bind: many parameters share a type, so a swap would
   * compile without error.
   */
  private ActivityDataloggerConfigurationBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton alarmOffRadioButton, @NonNull RadioButton alarmOnRadioButton,
      @NonNull RadioGroup alarmRadioGroup, @NonNull TextView battery, @NonNull RadioButton cRBtn,
      @NonNull EditText delayedDays, @NonNull EditText delayedHours,
      @NonNull LinearLayout delayedLayout, @NonNull EditText delayedMinutes,
      @NonNull RadioButton delayedRBtn, @NonNull RadioButton fRBtn, @NonNull EditText high,
      @NonNull EditText hoursEdt, @NonNull EditText humidityHigh,
      @NonNull LinearLayout humidityLayout, @NonNull EditText humidityLow,
      @NonNull RadioButton immediateRBtn, @NonNull EditText low,
      @NonNull RadioGroup memoryModeRadioGroup, @NonNull EditText minutesEdt,
      @NonNull RadioButton neverRBtn, @NonNull RadioButton pushBtnRBtn,
      @NonNull RadioButton pushBtnStopRBtn, @NonNull RelativeLayout relativeLayoutBluetoothOff,
      @NonNull RelativeLayout relativeLayoutBluetoothOn, @NonNull Button saveConfiguration,
      @NonNull TextView scanningText, @NonNull TextView serviceUnavailableText,
      @NonNull RadioGroup startModeRadioGroup, @NonNull RadioGroup stopModeRadioGroup,
      @NonNull RadioButton stopWhenRBtn, @NonNull TextView temperature,
      @NonNull RadioGroup unitOfMeasureRadioGroup, @NonNull RadioButton wrapWhenRBtn) {
    // Each field is assigned once here and is final, so a rebuilt view tree needs a fresh bind
    // call rather than an update.
    this.rootView = rootView;
    this.alarmOffRadioButton = alarmOffRadioButton;
    this.alarmOnRadioButton = alarmOnRadioButton;
    this.alarmRadioGroup = alarmRadioGroup;
    this.battery = battery;
    this.cRBtn = cRBtn;
    this.delayedDays = delayedDays;
    this.delayedHours = delayedHours;
    this.delayedLayout = delayedLayout;
    this.delayedMinutes = delayedMinutes;
    this.delayedRBtn = delayedRBtn;
    this.fRBtn = fRBtn;
    this.high = high;
    this.hoursEdt = hoursEdt;
    this.humidityHigh = humidityHigh;
    this.humidityLayout = humidityLayout;
    this.humidityLow = humidityLow;
    this.immediateRBtn = immediateRBtn;
    this.low = low;
    this.memoryModeRadioGroup = memoryModeRadioGroup;
    this.minutesEdt = minutesEdt;
    this.neverRBtn = neverRBtn;
    this.pushBtnRBtn = pushBtnRBtn;
    this.pushBtnStopRBtn = pushBtnStopRBtn;
    this.relativeLayoutBluetoothOff = relativeLayoutBluetoothOff;
    this.relativeLayoutBluetoothOn = relativeLayoutBluetoothOn;
    this.saveConfiguration = saveConfiguration;
    this.scanningText = scanningText;
    this.serviceUnavailableText = serviceUnavailableText;
    this.startModeRadioGroup = startModeRadioGroup;
    this.stopModeRadioGroup = stopModeRadioGroup;
    this.stopWhenRBtn = stopWhenRBtn;
    this.temperature = temperature;
    this.unitOfMeasureRadioGroup = unitOfMeasureRadioGroup;
    this.wrapWhenRBtn = wrapWhenRBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataloggerConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataloggerConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the result is always the layout root and
    // bind sees the FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_datalogger_configuration, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataloggerConfigurationBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in alphabetical order of ID name; the first null ends the block, so if both
    // battery and temperature are missing, only battery is reported.
    missingId: {
      id = R.id.alarmOffRadioButton;
      // findViewById is generic, so its result is cast to the declared local type. If the view
      // with this ID has another type, the assignment throws ClassCastException instead of taking
      // the missing-view path.
      RadioButton alarmOffRadioButton = rootView.findViewById(id);
      if (alarmOffRadioButton == null) {
        break missingId;
      }

      id = R.id.alarmOnRadioButton;
      RadioButton alarmOnRadioButton = rootView.findViewById(id);
      if (alarmOnRadioButton == null) {
        break missingId;
      }

      id = R.id.alarmRadioGroup;
      RadioGroup alarmRadioGroup = rootView.findViewById(id);
      if (alarmRadioGroup == null) {
        break missingId;
      }

      id = R.id.battery;
      TextView battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.cRBtn;
      RadioButton cRBtn = rootView.findViewById(id);
      if (cRBtn == null) {
        break missingId;
      }

      id = R.id.delayedDays;
      EditText delayedDays = rootView.findViewById(id);
      if (delayedDays == null) {
        break missingId;
      }

      id = R.id.delayedHours;
      EditText delayedHours = rootView.findViewById(id);
      if (delayedHours == null) {
        break missingId;
      }

      id = R.id.delayedLayout;
      LinearLayout delayedLayout = rootView.findViewById(id);
      if (delayedLayout == null) {
        break missingId;
      }

      id = R.id.delayedMinutes;
      EditText delayedMinutes = rootView.findViewById(id);
      if (delayedMinutes == null) {
        break missingId;
      }

      id = R.id.delayedRBtn;
      RadioButton delayedRBtn = rootView.findViewById(id);
      if (delayedRBtn == null) {
        break missingId;
      }

      id = R.id.fRBtn;
      RadioButton fRBtn = rootView.findViewById(id);
      if (fRBtn == null) {
        break missingId;
      }

      id = R.id.high;
      EditText high = rootView.findViewById(id);
      if (high == null) {
        break missingId;
      }

      id = R.id.hoursEdt;
      EditText hoursEdt = rootView.findViewById(id);
      if (hoursEdt == null) {
        break missingId;
      }

      id = R.id.humidityHigh;
      EditText humidityHigh = rootView.findViewById(id);
      if (humidityHigh == null) {
        break missingId;
      }

      id = R.id.humidityLayout;
      LinearLayout humidityLayout = rootView.findViewById(id);
      if (humidityLayout == null) {
        break missingId;
      }

      id = R.id.humidityLow;
      EditText humidityLow = rootView.findViewById(id);
      if (humidityLow == null) {
        break missingId;
      }

      id = R.id.immediateRBtn;
      RadioButton immediateRBtn = rootView.findViewById(id);
      if (immediateRBtn == null) {
        break missingId;
      }

      id = R.id.low;
      EditText low = rootView.findViewById(id);
      if (low == null) {
        break missingId;
      }

      id = R.id.memoryModeRadioGroup;
      RadioGroup memoryModeRadioGroup = rootView.findViewById(id);
      if (memoryModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.minutesEdt;
      EditText minutesEdt = rootView.findViewById(id);
      if (minutesEdt == null) {
        break missingId;
      }

      id = R.id.neverRBtn;
      RadioButton neverRBtn = rootView.findViewById(id);
      if (neverRBtn == null) {
        break missingId;
      }

      id = R.id.pushBtnRBtn;
      RadioButton pushBtnRBtn = rootView.findViewById(id);
      if (pushBtnRBtn == null) {
        break missingId;
      }

      id = R.id.pushBtnStopRBtn;
      RadioButton pushBtnStopRBtn = rootView.findViewById(id);
      if (pushBtnStopRBtn == null) {
        break missingId;
      }

      // The search covers rootView and every descendant; if two views share an ID, only the first
      // match found is bound.
      id = R.id.relativeLayoutBluetoothOff;
      RelativeLayout relativeLayoutBluetoothOff = rootView.findViewById(id);
      if (relativeLayoutBluetoothOff == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBluetoothOn;
      RelativeLayout relativeLayoutBluetoothOn = rootView.findViewById(id);
      if (relativeLayoutBluetoothOn == null) {
        break missingId;
      }

      id = R.id.saveConfiguration;
      Button saveConfiguration = rootView.findViewById(id);
      if (saveConfiguration == null) {
        break missingId;
      }

      id = R.id.scanningText;
      TextView scanningText = rootView.findViewById(id);
      if (scanningText == null) {
        break missingId;
      }

      id = R.id.serviceUnavailableText;
      TextView serviceUnavailableText = rootView.findViewById(id);
      if (serviceUnavailableText == null) {
        break missingId;
      }

      id = R.id.startModeRadioGroup;
      RadioGroup startModeRadioGroup = rootView.findViewById(id);
      if (startModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.stopModeRadioGroup;
      RadioGroup stopModeRadioGroup = rootView.findViewById(id);
      if (stopModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.stopWhenRBtn;
      RadioButton stopWhenRBtn = rootView.findViewById(id);
      if (stopWhenRBtn == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = rootView.findViewById(id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.unitOfMeasureRadioGroup;
      RadioGroup unitOfMeasureRadioGroup = rootView.findViewById(id);
      if (unitOfMeasureRadioGroup == null) {
        break missingId;
      }

      id = R.id.wrapWhenRBtn;
      RadioButton wrapWhenRBtn = rootView.findViewById(id);
      if (wrapWhenRBtn == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after every child is found, so bind must receive this
      // layout's root; any other view type throws ClassCastException here even when all children
      // exist.
      return new ActivityDataloggerConfigurationBinding((FrameLayout) rootView,
          alarmOffRadioButton, alarmOnRadioButton, alarmRadioGroup, battery, cRBtn, delayedDays,
          delayedHours, delayedLayout, delayedMinutes, delayedRBtn, fRBtn, high, hoursEdt,
          humidityHigh, humidityLayout, humidityLow, immediateRBtn, low, memoryModeRadioGroup,
          minutesEdt, neverRBtn, pushBtnRBtn, pushBtnStopRBtn, relativeLayoutBluetoothOff,
          relativeLayoutBluetoothOn, saveConfiguration, scanningText, serviceUnavailableText,
          startModeRadioGroup, stopModeRadioGroup, stopWhenRBtn, temperature, unitOfMeasureRadioGroup,
          wrapWhenRBtn);
    }
    // Only a break reaches this line. getResourceName yields the package:id/entry form, so a
    // missing wrapWhenRBtn gives "Missing required view with ID: package:id/wrapWhenRBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
