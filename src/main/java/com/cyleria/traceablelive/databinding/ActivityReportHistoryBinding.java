/*
 * Wraps the activity_report_history layout so callers reach its toolbar, empty-state layout and
 * list through typed fields instead of repeated lookups. Both inflate overloads lead into bind,
 * which looks up each required child by ID and only then calls the private constructor. An
 * instance therefore exists only when every view was found. The layout's root must be a
 * LinearLayout, since bind casts it to one.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ActivityReportHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RelativeLayout nothingFound;

  @NonNull
  public final RecyclerView reportHistoryListRv;

  private ActivityReportHistoryBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull RelativeLayout nothingFound, @NonNull RecyclerView reportHistoryListRv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nothingFound = nothingFound;
    this.reportHistoryListRv = reportHistoryListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching happens through addView below, which fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The id variable holds the ID looked up most recently, so a break leaves it naming the first
    // view that was not found. Lookups run in field order.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = (Toolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      RelativeLayout nothingFound = (RelativeLayout) rootView.findViewById(id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.reportHistoryListRv;
      RecyclerView reportHistoryListRv = (RecyclerView) rootView.findViewById(id);
      if (reportHistoryListRv == null) {
        break missingId;
      }

      return new ActivityReportHistoryBinding((LinearLayout) rootView, appBar, nothingFound,
          reportHistoryListRv);
    }
    // getResourceName returns the full name, for example package:id/nothingFound when app_bar was
    // found but nothingFound was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
