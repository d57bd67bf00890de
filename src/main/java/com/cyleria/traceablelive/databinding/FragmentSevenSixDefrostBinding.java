/*
 * Binds the defrost settings layout, whose root is a RelativeLayout, to typed fields. These cover
 * a top bar with a back image, a defrost interval edit field with hour and minute labels, yes and
 * no labels with their layouts, paired true and false image views, a last-update field and a save
 * button. Both inflate overloads end in bind, which resolves each view by ID in a fixed order
 * before constructing the binding. No state is kept beyond the final view references, so a binding
 * matches exactly one inflated tree.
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

public final class FragmentSevenSixDefrostBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. getRoot returns it with that narrower type, so
   * callers can use RelativeLayout members without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText defrostTimeInterval;

  @NonNull
  public final TextView defrostTimeIntervalTitle;

  @NonNull
  public final TextView defrostTitle;

  @NonNull
  public final TextView hour;

  @NonNull
  public final LinearLayout hourMinuteLayout;

  @NonNull
  public final ImageView ivDefrostFalse;

  @NonNull
  public final ImageView ivDefrostTimeFalse;

  @NonNull
  public final ImageView ivDefrostTimeTrue;

  @NonNull
  public final ImageView ivDefrostTrue;

  @NonNull
  public final EditText lastUpdateDateTime;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button save;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView yes;

  @NonNull
  public final LinearLayout yesNoLayout;

  /**
   * Every parameter is positional and many share a type, such as the five ImageViews and six
   * TextViews. A swapped pair compiles but binds the wrong view, so this order must match the call
   * in bind.
   */
  private FragmentSevenSixDefrostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText defrostTimeInterval, @NonNull TextView defrostTimeIntervalTitle,
      @NonNull TextView defrostTitle, @NonNull TextView hour,
      @NonNull LinearLayout hourMinuteLayout, @NonNull ImageView ivDefrostFalse,
      @NonNull ImageView ivDefrostTimeFalse, @NonNull ImageView ivDefrostTimeTrue,
      @NonNull ImageView ivDefrostTrue, @NonNull EditText lastUpdateDateTime,
      @NonNull TextView minute, @NonNull TextView no, @NonNull Button save,
      @NonNull RelativeLayout topBar, @NonNull TextView yes, @NonNull LinearLayout yesNoLayout) {
    this.rootView = rootView;
    this.back = back;
    this.defrostTimeInterval = defrostTimeInterval;
    this.defrostTimeIntervalTitle = defrostTimeIntervalTitle;
    this.defrostTitle = defrostTitle;
    this.hour = hour;
    this.hourMinuteLayout = hourMinuteLayout;
    this.ivDefrostFalse = ivDefrostFalse;
    this.ivDefrostTimeFalse = ivDefrostTimeFalse;
    this.ivDefrostTimeTrue = ivDefrostTimeTrue;
    this.ivDefrostTrue = ivDefrostTrue;
    this.lastUpdateDateTime = lastUpdateDateTime;
    this.minute = minute;
    this.no = no;
    this.save = save;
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
  public static FragmentSevenSixDefrostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDefrostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent, but the inflater never attaches it. When
    // attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_seven_six_defrost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDefrostBinding bind(@NonNull View rootView) {
    // The labelled block lets any failed lookup skip straight to the throw below, with id still
    // set to that lookup's ID. Reaching the return means every view was found.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides which view is reported when several
      // are absent. With hour and yes both missing, the exception names hour, and yes only
      // surfaces once hour exists.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.defrostTimeInterval;
      EditText defrostTimeInterval = rootView.findViewById(id);
      if (defrostTimeInterval == null) {
        break missingId;
      }

      id = R.id.defrostTimeIntervalTitle;
      TextView defrostTimeIntervalTitle = rootView.findViewById(id);
      if (defrostTimeIntervalTitle == null) {
        break missingId;
      }

      id = R.id.defrostTitle;
      TextView defrostTitle = rootView.findViewById(id);
      if (defrostTitle == null) {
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

      id = R.id.ivDefrostFalse;
      ImageView ivDefrostFalse = rootView.findViewById(id);
      if (ivDefrostFalse == null) {
        break missingId;
      }

      id = R.id.ivDefrostTimeFalse;
      ImageView ivDefrostTimeFalse = rootView.findViewById(id);
      if (ivDefrostTimeFalse == null) {
        break missingId;
      }

      id = R.id.ivDefrostTimeTrue;
      ImageView ivDefrostTimeTrue = rootView.findViewById(id);
      if (ivDefrostTimeTrue == null) {
        break missingId;
      }

      id = R.id.ivDefrostTrue;
      ImageView ivDefrostTrue = rootView.findViewById(id);
      if (ivDefrostTrue == null) {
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

      // The root is cast to RelativeLayout only after every lookup passes. A root of another type
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new FragmentSevenSixDefrostBinding((RelativeLayout) rootView, back,
          defrostTimeInterval, defrostTimeIntervalTitle, defrostTitle, hour, hourMinuteLayout,
          ivDefrostFalse, ivDefrostTimeFalse, ivDefrostTimeTrue, ivDefrostTrue, lastUpdateDateTime,
          minute, no, save, topBar, yes, yesNoLayout);
    }
    // getResourceName returns the package-qualified name, so a missing save button yields a
    // message ending in id/save. The exception type is NullPointerException even though nothing
    // was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
