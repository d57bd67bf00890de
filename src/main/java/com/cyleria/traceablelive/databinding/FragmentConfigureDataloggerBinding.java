/*
 * Holds typed references to the views of the fragment_configure_datalogger layout, so callers
 * reach them without repeated lookups. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout and passes its root to bind, or they call bind directly on a root
 * that is already inflated. bind looks up all 26 ids under that root in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it; otherwise it hands every view
 * to the private constructor. Every field is final and set once, so views swapped into the tree
 * later are not reflected here.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentConfigureDataloggerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to FrameLayout, so the layout's top element
   * must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null once construction succeeds, because bind throws before
   * reaching the constructor if any lookup fails.
   */
  @NonNull
  public final RadioButton cRBtn;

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

  /**
   * This is the platform android.widget.Switch, so its API and styling are those of the framework
   * widget.
   */
  @NonNull
  public final Switch enableAlarmsSwitch;

  @NonNull
  public final RadioButton fRBtn;

  @NonNull
  public final EditText high;

  @NonNull
  public final EditText hoursEdt;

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
   * Both Bluetooth layouts are held at once; this class never decides which one is visible.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBluetoothOff;

  @NonNull
  public final RelativeLayout relativeLayoutBluetoothOn;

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
  public final RadioGroup unitOfMeasureRadioGroup;

  @NonNull
  public final RadioButton wrapWhenRBtn;

  /**
   * Reachable only from bind, which has already checked each view. The call in bind must list the
   * arguments in exactly this order, because many parameters share a type (nine RadioButtons, six
   * EditTexts, four RadioGroups), so a swap would still compile.
   */
  private FragmentConfigureDataloggerBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton cRBtn, @NonNull EditText delayedDays, @NonNull EditText delayedHours,
      @NonNull LinearLayout delayedLayout, @NonNull EditText delayedMinutes,
      @NonNull RadioButton delayedRBtn, @NonNull Switch enableAlarmsSwitch, @NonNull RadioButton fRBtn,
      @NonNull EditText high, @NonNull EditText hoursEdt, @NonNull RadioButton immediateRBtn,
      @NonNull EditText low, @NonNull RadioGroup memoryModeRadioGroup, @NonNull EditText minutesEdt,
      @NonNull RadioButton neverRBtn, @NonNull RadioButton pushBtnRBtn,
      @NonNull RadioButton pushBtnStopRBtn, @NonNull RelativeLayout relativeLayoutBluetoothOff,
      @NonNull RelativeLayout relativeLayoutBluetoothOn, @NonNull TextView scanningText,
      @NonNull TextView serviceUnavailableText, @NonNull RadioGroup startModeRadioGroup,
      @NonNull RadioGroup stopModeRadioGroup, @NonNull RadioButton stopWhenRBtn,
      @NonNull RadioGroup unitOfMeasureRadioGroup, @NonNull RadioButton wrapWhenRBtn) {
    this.rootView = rootView;
    this.cRBtn = cRBtn;
    this.delayedDays = delayedDays;
    this.delayedHours = delayedHours;
    this.delayedLayout = delayedLayout;
    this.delayedMinutes = delayedMinutes;
    this.delayedRBtn = delayedRBtn;
    this.enableAlarmsSwitch = enableAlarmsSwitch;
    this.fRBtn = fRBtn;
    this.high = high;
    this.hoursEdt = hoursEdt;
    this.immediateRBtn = immediateRBtn;
    this.low = low;
    this.memoryModeRadioGroup = memoryModeRadioGroup;
    this.minutesEdt = minutesEdt;
    this.neverRBtn = neverRBtn;
    this.pushBtnRBtn = pushBtnRBtn;
    this.pushBtnStopRBtn = pushBtnStopRBtn;
    this.relativeLayoutBluetoothOff = relativeLayoutBluetoothOff;
    this.relativeLayoutBluetoothOn = relativeLayoutBluetoothOn;
    this.scanningText = scanningText;
    this.serviceUnavailableText = serviceUnavailableText;
    this.startModeRadioGroup = startModeRadioGroup;
    this.stopModeRadioGroup = stopModeRadioGroup;
    this.stopWhenRBtn = stopWhenRBtn;
    this.unitOfMeasureRadioGroup = unitOfMeasureRadioGroup;
    this.wrapWhenRBtn = wrapWhenRBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that was passed to bind, which is the hierarchy that holds all the
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentConfigureDataloggerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container;
    // use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigureDataloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so the parent only supplies layout parameters.
    // Inflating with attach set to true would return the parent instead of this layout's root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_configure_datalogger, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException; no check
      // guards that combination.
      parent.addView(root);
    }
    // Runs after attaching, so if an id is missing the exception is thrown while root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConfigureDataloggerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block works as a forward jump. A failed lookup breaks out to the error path
    // with id still holding the id that failed, while success returns from inside the block.
    missingId: {
      // findViewById also matches rootView itself and then searches its children depth-first,
      // returning the first match, so if an id appears twice the first copy reached wins.
      id = R.id.cRBtn;
      // The generic findViewById result is cast on assignment, so a view with this id but a
      // different class throws ClassCastException here instead of being reported as missing.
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

      id = R.id.enableAlarmsSwitch;
      Switch enableAlarmsSwitch = rootView.findViewById(id);
      if (enableAlarmsSwitch == null) {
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

      // Reached only when all 26 lookups have succeeded; the argument order mirrors the
      // constructor's parameter list.
      return new FragmentConfigureDataloggerBinding((FrameLayout) rootView, cRBtn, delayedDays,
          delayedHours, delayedLayout, delayedMinutes, delayedRBtn, enableAlarmsSwitch, fRBtn, high,
          hoursEdt, immediateRBtn, low, memoryModeRadioGroup, minutesEdt, neverRBtn, pushBtnRBtn,
          pushBtnStopRBtn, relativeLayoutBluetoothOff, relativeLayoutBluetoothOn, scanningText,
          serviceUnavailableText, startModeRadioGroup, stopModeRadioGroup, stopWhenRBtn,
          unitOfMeasureRadioGroup, wrapWhenRBtn);
    }
    // getResourceName returns the qualified package:id/name form; for example, if the first lookup
    // fails the message ends in id/cRBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class is reported as an exception rather than a null
    // return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
