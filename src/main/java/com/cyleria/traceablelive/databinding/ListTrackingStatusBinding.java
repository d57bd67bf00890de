/*
 * Gives typed access to one row of the list_tracking_status layout: four AppCompatTextView fields
 * and a TimelineView from the timelineview library, all under a LinearLayout root. inflate creates
 * the row and bind validates it. bind checks the five ids in the order they are declared below and
 * stops at the first absent one, so a returned binding never holds a null view. Because the
 * constructor is private, bind is the only path to an instance.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.github.vipulasri.timelineview.TimelineView;

public final class ListTrackingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textTimelineActivity;

  @NonNull
  public final AppCompatTextView textTimelineDate;

  @NonNull
  public final AppCompatTextView textTimelineLocation;

  @NonNull
  public final AppCompatTextView textTimelineNote;

  @NonNull
  public final TimelineView timeline;

  private ListTrackingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textTimelineActivity, @NonNull AppCompatTextView textTimelineDate,
      @NonNull AppCompatTextView textTimelineLocation,
      @NonNull AppCompatTextView textTimelineNote, @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.textTimelineActivity = textTimelineActivity;
    this.textTimelineDate = textTimelineDate;
    this.textTimelineLocation = textTimelineLocation;
    this.textTimelineNote = textTimelineNote;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTrackingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root from its layout_ attributes, so this
    // form suits views that are attached later or used standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrackingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_tracking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrackingStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When a lookup fails, the break skips all remaining lookups and the constructor, landing at
    // the exception with id set to the failing view. With text_timeline_note missing, for
    // instance, the timeline lookup never runs and the message names text_timeline_note.
    missingId: {
      id = R.id.text_timeline_activity;
      AppCompatTextView textTimelineActivity = rootView.findViewById(id);
      if (textTimelineActivity == null) {
        break missingId;
      }

      id = R.id.text_timeline_date;
      AppCompatTextView textTimelineDate = rootView.findViewById(id);
      if (textTimelineDate == null) {
        break missingId;
      }

      id = R.id.text_timeline_location;
      AppCompatTextView textTimelineLocation = rootView.findViewById(id);
      if (textTimelineLocation == null) {
        break missingId;
      }

      id = R.id.text_timeline_note;
      AppCompatTextView textTimelineNote = rootView.findViewById(id);
      if (textTimelineNote == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      return new ListTrackingStatusBinding((LinearLayout) rootView, textTimelineActivity,
          textTimelineDate, textTimelineLocation, textTimelineNote, timeline);
    }
    // The NullPointerException reports a layout that does not contain a view this binding
    // requires, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
