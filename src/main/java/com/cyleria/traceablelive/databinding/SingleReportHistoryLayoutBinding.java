/*
 * Turns the single_report_history_layout tree into a holder of eight TextViews under a CardView
 * root. Callers inflate through either overload or call bind on a view they already have. bind
 * resolves date, devices, duration, format, recipients, requester, tapToView and type in that
 * order, and stops at the first missing one with a NullPointerException carrying its resource
 * name. The fields are final and set only in the private constructor, so a binding always refers
 * to the views of the tree it was made from.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleReportHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView devices;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView format;

  @NonNull
  public final TextView recipients;

  @NonNull
  public final TextView requester;

  @NonNull
  public final TextView tapToView;

  @NonNull
  public final TextView type;

  /**
   * All eight text parameters share one type, so their order here and in the call from bind must
   * match, or fields will point at the wrong views with no compile error.
   */
  private SingleReportHistoryLayoutBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull TextView devices, @NonNull TextView duration, @NonNull TextView format,
      @NonNull TextView recipients, @NonNull TextView requester, @NonNull TextView tapToView,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.devices = devices;
    this.duration = duration;
    this.format = format;
    this.recipients = recipients;
    this.requester = requester;
    this.tapToView = tapToView;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleReportHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is unattached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleReportHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root rather than parent, which
    // is what bind needs; a null parent is fine here.
    View root = inflater.inflate(R.layout.single_report_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleReportHistoryLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.devices;
      TextView devices = (TextView) rootView.findViewById(id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.format;
      TextView format = (TextView) rootView.findViewById(id);
      if (format == null) {
        break missingId;
      }

      id = R.id.recipients;
      TextView recipients = (TextView) rootView.findViewById(id);
      if (recipients == null) {
        break missingId;
      }

      id = R.id.requester;
      TextView requester = (TextView) rootView.findViewById(id);
      if (requester == null) {
        break missingId;
      }

      id = R.id.tapToView;
      TextView tapToView = (TextView) rootView.findViewById(id);
      if (tapToView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root cast happens last, so the missing-id checks above run even for a root that is not
      // a CardView.
      return new SingleReportHistoryLayoutBinding((CardView) rootView, date, devices, duration,
          format, recipients, requester, tapToView, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
