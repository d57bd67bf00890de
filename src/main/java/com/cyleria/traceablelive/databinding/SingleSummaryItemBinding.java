/*
 * Binds a layout whose root is a LinearLayout holding a title text view and a RecyclerView,
 * exposing both as typed fields. inflate creates the layout and delegates to bind; bind looks up
 * readingLayout first and then summaryTitle, throwing on the first that is absent. The
 * RecyclerView is only referenced here; filling it with an adapter and layout manager is up to the
 * caller.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleSummaryItemBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView readingLayout;

  @NonNull
  public final TextView summaryTitle;

  private SingleSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView readingLayout, @NonNull TextView summaryTitle) {
    this.rootView = rootView;
    this.readingLayout = readingLayout;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts; with
    // attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.single_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSummaryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // When readingLayout is missing, the break fires before summaryTitle is looked up and the
    // message names readingLayout.
    missingId: {
      id = R.id.readingLayout;
      RecyclerView readingLayout = rootView.findViewById(id);
      if (readingLayout == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      TextView summaryTitle = rootView.findViewById(id);
      if (summaryTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here
      // even though both children were found.
      return new SingleSummaryItemBinding((LinearLayout) rootView, readingLayout, summaryTitle);
    }
    // Runs only after a break, with id identifying the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
