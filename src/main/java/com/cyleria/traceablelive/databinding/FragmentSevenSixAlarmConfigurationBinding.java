/*
 * Binds the fragment_seven_six_alarm_configuration layout, whose root is a RelativeLayout, to
 * thirty-one typed view fields. inflate creates the layout and delegates to bind, which finds each
 * child by ID in a fixed order. bind calls the private constructor only once every view is
 * present, so every field of a returned object is non-null. The first absent view stops the
 * lookups and is reported through a NullPointerException carrying its resource name. The fields
 * are final references only; this class sets no text, visibility or listeners on them.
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

public final class FragmentSevenSixAlarmConfigurationBinding implements ViewBinding {
  /**
   * Stored with its RelativeLayout type so getRoot can hand it back without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * alarmDelays, alarmReportInterval and alarmTimeInterval are EditTexts, each with a matching
   * Title TextView; alarmRepostTitle has no EditText beside it here, only the ivAlarmRepost image
   * pair.
   */
  @NonNull
  public final EditText alarmDelays;

  @NonNull
  public final TextView alarmDelaysTitle;

  @NonNull
  public final EditText alarmReportInterval;

  @NonNull
  public final TextView alarmReportIntervalTitle;

  @NonNull
  public final TextView alarmRepostTitle;

  @NonNull
  public final EditText alarmTimeInterval;

  @NonNull
  public final TextView alarmTimeIntervalTitle;

  @NonNull
  public final ImageView back;

  /**
   * hour, hour1 and hour2 line up with minute, minute1, minute2 and the three hourMinuteLayout
   * containers by suffix alone; the binding holds them as independent views and nothing here
   * groups them.
   */
  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hour1;

  @NonNull
  public final TextView hour2;

  @NonNull
  public final LinearLayout hourMinuteLayout;

  @NonNull
  public final LinearLayout hourMinuteLayout1;

  @NonNull
  public final LinearLayout hourMinuteLayout2;

  /**
   * Each True/False ImageView pair is two views under two IDs; this class keeps no rule that only
   * one of a pair is visible, and it does not change either image.
   */
  @NonNull
  public final ImageView ivAlarmDelaysFalse;

  @NonNull
  public final ImageView ivAlarmDelaysTrue;

  @NonNull
  public final ImageView ivAlarmReportIntervalFalse;

  @NonNull
  public final ImageView ivAlarmReportIntervalTrue;

  @NonNull
  public final ImageView ivAlarmRepostFalse;

  @NonNull
  public final ImageView ivAlarmRepostTrue;

  @NonNull
  public final ImageView ivAlarmTimeIntervalFalse;

  @NonNull
  public final ImageView ivAlarmTimeIntervalTrue;

  /**
   * Typed as EditText like the three alarm value fields; if the layout makes it a plain TextView,
   * the assignment in bind throws ClassCastException because EditText is the narrower type.
   */
  @NonNull
  public final EditText lastUpdateDateTime;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minute1;

  @NonNull
  public final TextView minute2;

  /**
   * no and yes are TextViews held beside yesNoLayout; as with the image pairs, which of them is
   * chosen is not tracked by this class.
   */
  @NonNull
  public final TextView no;

  /**
   * save, back and topBar use the same IDs as the other bindings in this package; lookups search
   * only under the given root, so the same IDs in other layouts do not clash.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView yes;

  @NonNull
  public final LinearLayout yesNoLayout;

  /**
   * The views arrive in the same alphabetical order that bind passes them; many share a type, so
   * swapping two same-typed arguments would still compile, and the order must be kept exactly when
   * a view is added.
   */
  private FragmentSevenSixAlarmConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alarmDelays, @NonNull TextView alarmDelaysTitle,
      @NonNull EditText alarmReportInterval, @NonNull TextView alarmReportIntervalTitle,
      @NonNull TextView alarmRepostTitle, @NonNull EditText alarmTimeInterval,
      @NonNull TextView alarmTimeIntervalTitle, @NonNull ImageView back, @NonNull TextView hour,
      @NonNull TextView hour1, @NonNull TextView hour2, @NonNull LinearLayout hourMinuteLayout,
      @NonNull LinearLayout hourMinuteLayout1, @NonNull LinearLayout hourMinuteLayout2,
      @NonNull ImageView ivAlarmDelaysFalse, @NonNull ImageView ivAlarmDelaysTrue,
      @NonNull ImageView ivAlarmReportIntervalFalse, @NonNull ImageView ivAlarmReportIntervalTrue,
      @NonNull ImageView ivAlarmRepostFalse, @NonNull ImageView ivAlarmRepostTrue,
      @NonNull ImageView ivAlarmTimeIntervalFalse, @NonNull ImageView ivAlarmTimeIntervalTrue,
      @NonNull EditText lastUpdateDateTime, @NonNull TextView minute, @NonNull TextView minute1,
      @NonNull TextView minute2, @NonNull TextView no, @NonNull Button save,
      @NonNull RelativeLayout topBar, @NonNull TextView yes, @NonNull LinearLayout yesNoLayout) {
    this.rootView = rootView;
    this.alarmDelays = alarmDelays;
    this.alarmDelaysTitle = alarmDelaysTitle;
    this.alarmReportInterval = alarmReportInterval;
    this.alarmReportIntervalTitle = alarmReportIntervalTitle;
    this.alarmRepostTitle = alarmRepostTitle;
    this.alarmTimeInterval = alarmTimeInterval;
    this.alarmTimeIntervalTitle = alarmTimeIntervalTitle;
    this.back = back;
    this.hour = hour;
    this.hour1 = hour1;
    this.hour2 = hour2;
    this.hourMinuteLayout = hourMinuteLayout;
    this.hourMinuteLayout1 = hourMinuteLayout1;
    this.hourMinuteLayout2 = hourMinuteLayout2;
    this.ivAlarmDelaysFalse = ivAlarmDelaysFalse;
    this.ivAlarmDelaysTrue = ivAlarmDelaysTrue;
    this.ivAlarmReportIntervalFalse = ivAlarmReportIntervalFalse;
    this.ivAlarmReportIntervalTrue = ivAlarmReportIntervalTrue;
    this.ivAlarmRepostFalse = ivAlarmRepostFalse;
    this.ivAlarmRepostTrue = ivAlarmRepostTrue;
    this.ivAlarmTimeIntervalFalse = ivAlarmTimeIntervalFalse;
    this.ivAlarmTimeIntervalTrue = ivAlarmTimeIntervalTrue;
    this.lastUpdateDateTime = lastUpdateDateTime;
    this.minute = minute;
    this.minute1 = minute1;
    this.minute2 = minute2;
    this.no = no;
    this.save = save;
    this.topBar = topBar;
    this.yes = yes;
    this.yesNoLayout = yesNoLayout;
  }

  /**
   * Returns the concrete RelativeLayout rather than View, so callers can use RelativeLayout
   * methods on the root directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixAlarmConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixAlarmConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToRoot is false so that attaching
    // happens once, explicitly, below.
    View root = inflater.inflate(R.layout.fragment_seven_six_alarm_configuration, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays there while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixAlarmConfigurationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    // id is reassigned before every lookup, so at any break it names exactly the view that was not
    // found.
    missingId: {
      // Lookups run alphabetically by field name; when several views are absent, the earliest in
      // this order is reported, for example back rather than save if both are missing.
      id = R.id.alarmDelays;
      EditText alarmDelays = rootView.findViewById(id);
      if (alarmDelays == null) {
        break missingId;
      }

      id = R.id.alarmDelaysTitle;
      TextView alarmDelaysTitle = rootView.findViewById(id);
      if (alarmDelaysTitle == null) {
        break missingId;
      }

      id = R.id.alarmReportInterval;
      EditText alarmReportInterval = rootView.findViewById(id);
      if (alarmReportInterval == null) {
        break missingId;
      }

      id = R.id.alarmReportIntervalTitle;
      TextView alarmReportIntervalTitle = rootView.findViewById(id);
      if (alarmReportIntervalTitle == null) {
        break missingId;
      }

      id = R.id.alarmRepostTitle;
      TextView alarmRepostTitle = rootView.findViewById(id);
      if (alarmRepostTitle == null) {
        break missingId;
      }

      id = R.id.alarmTimeInterval;
      EditText alarmTimeInterval = rootView.findViewById(id);
      if (alarmTimeInterval == null) {
        break missingId;
      }

      id = R.id.alarmTimeIntervalTitle;
      TextView alarmTimeIntervalTitle = rootView.findViewById(id);
      if (alarmTimeIntervalTitle == null) {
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

      id = R.id.hour1;
      TextView hour1 = rootView.findViewById(id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.hour2;
      TextView hour2 = rootView.findViewById(id);
      if (hour2 == null) {
        break missingId;
      }

      id = R.id.hourMinuteLayout;
      LinearLayout hourMinuteLayout = rootView.findViewById(id);
      if (hourMinuteLayout == null) {
        break missingId;
      }

      id = R.id.hourMinuteLayout1;
      LinearLayout hourMinuteLayout1 = rootView.findViewById(id);
      if (hourMinuteLayout1 == null) {
        break missingId;
      }

      id = R.id.hourMinuteLayout2;
      LinearLayout hourMinuteLayout2 = rootView.findViewById(id);
      if (hourMinuteLayout2 == null) {
        break missingId;
      }

      id = R.id.ivAlarmDelaysFalse;
      ImageView ivAlarmDelaysFalse = rootView.findViewById(id);
      if (ivAlarmDelaysFalse == null) {
        break missingId;
      }

      id = R.id.ivAlarmDelaysTrue;
      ImageView ivAlarmDelaysTrue = rootView.findViewById(id);
      if (ivAlarmDelaysTrue == null) {
        break missingId;
      }

      id = R.id.ivAlarmReportIntervalFalse;
      ImageView ivAlarmReportIntervalFalse = rootView.findViewById(id);
      if (ivAlarmReportIntervalFalse == null) {
        break missingId;
      }

      id = R.id.ivAlarmReportIntervalTrue;
      ImageView ivAlarmReportIntervalTrue = rootView.findViewById(id);
      if (ivAlarmReportIntervalTrue == null) {
        break missingId;
      }

      id = R.id.ivAlarmRepostFalse;
      ImageView ivAlarmRepostFalse = rootView.findViewById(id);
      if (ivAlarmRepostFalse == null) {
        break missingId;
      }

      id = R.id.ivAlarmRepostTrue;
      ImageView ivAlarmRepostTrue = rootView.findViewById(id);
      if (ivAlarmRepostTrue == null) {
        break missingId;
      }

      id = R.id.ivAlarmTimeIntervalFalse;
      ImageView ivAlarmTimeIntervalFalse = rootView.findViewById(id);
      if (ivAlarmTimeIntervalFalse == null) {
        break missingId;
      }

      id = R.id.ivAlarmTimeIntervalTrue;
      ImageView ivAlarmTimeIntervalTrue = rootView.findViewById(id);
      if (ivAlarmTimeIntervalTrue == null) {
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

      id = R.id.minute1;
      TextView minute1 = rootView.findViewById(id);
      if (minute1 == null) {
        break missingId;
      }

      id = R.id.minute2;
      TextView minute2 = rootView.findViewById(id);
      if (minute2 == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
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

      // The cast requires the inflated root to be a RelativeLayout; any other root class throws
      // ClassCastException even though all thirty-one lookups passed.
      return new FragmentSevenSixAlarmConfigurationBinding((RelativeLayout) rootView, alarmDelays,
          alarmDelaysTitle, alarmReportInterval, alarmReportIntervalTitle, alarmRepostTitle,
          alarmTimeInterval, alarmTimeIntervalTitle, back, hour, hour1, hour2, hourMinuteLayout,
          hourMinuteLayout1, hourMinuteLayout2, ivAlarmDelaysFalse, ivAlarmDelaysTrue,
          ivAlarmReportIntervalFalse, ivAlarmReportIntervalTrue, ivAlarmRepostFalse,
          ivAlarmRepostTrue, ivAlarmTimeIntervalFalse, ivAlarmTimeIntervalTrue, lastUpdateDateTime,
          minute, minute1, minute2, no, save, topBar, yes, yesNoLayout);
    }
    // getResourceName returns the package:id/entry form, for example
    // com.cyleria.traceablelive:id/yesNoLayout when only the final lookup failed and all thirty
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is the same across every binding in this package, so only the resource
    // name after it identifies which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
