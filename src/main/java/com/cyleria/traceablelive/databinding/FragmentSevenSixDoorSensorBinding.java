/*
 * Gives typed access to the twenty-four child views of the fragment_seven_six_door_sensor layout
 * plus its RelativeLayout root. The two inflate overloads inflate that layout and hand the result
 * to bind. bind resolves every child id in alphabetical field order and leaves the labeled block
 * on the first id that finds nothing. Otherwise it passes all twenty-four views, in the same
 * order, to the private constructor. Because that constructor is called only from bind, every
 * public field of a returned object is non-null.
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

@SuppressWarnings("UnusedDeclaration")
public final class FragmentSevenSixDoorSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type each field declares must match the view inflated for its id, because bind assigns
   * findViewById's result straight to a variable of that type; a view of another class under the
   * same id raises ClassCastException inside bind.
   */
  @NonNull
  public final EditText alarmTime;

  @NonNull
  public final ImageView alarmTimeFalse;

  @NonNull
  public final TextView alarmTimeTitle;

  @NonNull
  public final ImageView alarmTimeTrue;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hour;

  /**
   * hourMinuteLayout is looked up separately from the hour and minute TextViews, so all three ids
   * must be present even if the two text views sit inside this layout.
   */
  @NonNull
  public final LinearLayout hourMinuteLayout;

  @NonNull
  public final ImageView ignoreFalse;

  @NonNull
  public final TextView ignoreTitle;

  @NonNull
  public final ImageView ignoreYes;

  @NonNull
  public final ImageView ivNameFalse;

  @NonNull
  public final ImageView ivNameTrue;

  @NonNull
  public final EditText lastUpdateDateTime;

  @NonNull
  public final TextView minute;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView nameTitle;

  /**
   * no and yes are TextViews distinct from the yesNoLayout container, and each needs its own id in
   * the layout.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final EditText probeNumber;

  @NonNull
  public final EditText reporting;

  /**
   * save is the only Button among these fields.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final EditText sensorId;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView yes;

  @NonNull
  public final LinearLayout yesNoLayout;

  /**
   * Parameter order matches both the field order and the argument order in bind. Several
   * neighbours share a type, for example the consecutive ImageView parameters ignoreYes,
   * ivNameFalse and ivNameTrue, so swapping two of them would still compile and silently bind the
   * wrong view.
   */
  private FragmentSevenSixDoorSensorBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alarmTime, @NonNull ImageView alarmTimeFalse,
      @NonNull TextView alarmTimeTitle, @NonNull ImageView alarmTimeTrue, @NonNull ImageView back,
      @NonNull TextView hour, @NonNull LinearLayout hourMinuteLayout,
      @NonNull ImageView ignoreFalse, @NonNull TextView ignoreTitle, @NonNull ImageView ignoreYes,
      @NonNull ImageView ivNameFalse, @NonNull ImageView ivNameTrue,
      @NonNull EditText lastUpdateDateTime, @NonNull TextView minute, @NonNull EditText name,
      @NonNull TextView nameTitle, @NonNull TextView no, @NonNull EditText probeNumber,
      @NonNull EditText reporting, @NonNull Button save, @NonNull EditText sensorId,
      @NonNull RelativeLayout topBar, @NonNull TextView yes, @NonNull LinearLayout yesNoLayout) {
    this.rootView = rootView;
    this.alarmTime = alarmTime;
    this.alarmTimeFalse = alarmTimeFalse;
    this.alarmTimeTitle = alarmTimeTitle;
    this.alarmTimeTrue = alarmTimeTrue;
    this.back = back;
    this.hour = hour;
    this.hourMinuteLayout = hourMinuteLayout;
    this.ignoreFalse = ignoreFalse;
    this.ignoreTitle = ignoreTitle;
    this.ignoreYes = ignoreYes;
    this.ivNameFalse = ivNameFalse;
    this.ivNameTrue = ivNameTrue;
    this.lastUpdateDateTime = lastUpdateDateTime;
    this.minute = minute;
    this.name = name;
    this.nameTitle = nameTitle;
    this.no = no;
    this.probeNumber = probeNumber;
    this.reporting = reporting;
    this.save = save;
    this.sensorId = sensorId;
    this.topBar = topBar;
    this.yes = yes;
    this.yesNoLayout = yesNoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment is deferred, so the inflater returns the
    // layout root, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_seven_six_door_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDoorSensorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each block sets id before its lookup so that, after a break, id names exactly the view
      // that was not found.
      id = R.id.alarmTime;
      EditText alarmTime = rootView.findViewById(id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.alarmTimeFalse;
      ImageView alarmTimeFalse = rootView.findViewById(id);
      if (alarmTimeFalse == null) {
        break missingId;
      }

      id = R.id.alarmTimeTitle;
      TextView alarmTimeTitle = rootView.findViewById(id);
      if (alarmTimeTitle == null) {
        break missingId;
      }

      id = R.id.alarmTimeTrue;
      ImageView alarmTimeTrue = rootView.findViewById(id);
      if (alarmTimeTrue == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      id = R.id.ignoreFalse;
      ImageView ignoreFalse = rootView.findViewById(id);
      if (ignoreFalse == null) {
        break missingId;
      }

      id = R.id.ignoreTitle;
      TextView ignoreTitle = rootView.findViewById(id);
      if (ignoreTitle == null) {
        break missingId;
      }

      id = R.id.ignoreYes;
      ImageView ignoreYes = rootView.findViewById(id);
      if (ignoreYes == null) {
        break missingId;
      }

      id = R.id.ivNameFalse;
      ImageView ivNameFalse = rootView.findViewById(id);
      if (ivNameFalse == null) {
        break missingId;
      }

      id = R.id.ivNameTrue;
      ImageView ivNameTrue = rootView.findViewById(id);
      if (ivNameTrue == null) {
        break missingId;
      }

      id = R.id.lastUpdateDateTime;
      EditText lastUpdateDateTime = rootView.findViewById(id);
      if (lastUpdateDateTime == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      // The blocks stop at the first missing view. For example, if both no and save were absent,
      // the break here leaves id at R.id.no, and save is never looked up.
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.probeNumber;
      EditText probeNumber = rootView.findViewById(id);
      if (probeNumber == null) {
        break missingId;
      }

      id = R.id.reporting;
      EditText reporting = rootView.findViewById(id);
      if (reporting == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sensorId;
      EditText sensorId = rootView.findViewById(id);
      if (sensorId == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yesNoLayout;
      LinearLayout yesNoLayout = rootView.findViewById(id);
      if (yesNoLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the arguments must mirror the
      // constructor's parameter order, and the RelativeLayout cast of the root is applied last.
      return new FragmentSevenSixDoorSensorBinding((RelativeLayout) rootView, alarmTime,
          alarmTimeFalse, alarmTimeTitle, alarmTimeTrue, back, hour, hourMinuteLayout, ignoreFalse,
          ignoreTitle, ignoreYes, ivNameFalse, ivNameTrue, lastUpdateDateTime, minute, name,
          nameTitle, no, probeNumber, reporting, save, sensorId, topBar, yes, yesNoLayout);
    }
    // getResourceName converts the int left in id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to whoever called bind or inflate, so no partly filled holder is
    // ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
