/*
 * Creates or binds the single_seven_six_data_history_layout view tree and keeps its nine TextViews
 * as public final fields next to the CardView root. Both inflate overloads build the tree without
 * letting the inflater attach it, optionally add it to the given parent, and pass it to bind. bind
 * looks up each id under the root in declaration order and leaves the labeled block on the first
 * null. The id assigned last is then turned into a name for the exception.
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

public final class SingleSevenSixDataHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView probeNumber;

  @NonNull
  public final TextView sourceId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  /**
   * Every parameter except the root is a TextView, so only its position ties each one to its
   * field.
   */
  private SingleSevenSixDataHistoryLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView comments, @NonNull TextView eventType, @NonNull TextView max,
      @NonNull TextView min, @NonNull TextView probeNumber, @NonNull TextView sourceId,
      @NonNull TextView time, @NonNull TextView type, @NonNull TextView value) {
    this.rootView = rootView;
    this.comments = comments;
    this.eventType = eventType;
    this.max = max;
    this.min = min;
    this.probeNumber = probeNumber;
    this.sourceId = sourceId;
    this.time = time;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSevenSixDataHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSevenSixDataHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's own root even when
    // parent is given, so bind always receives that tree.
    View root = inflater.inflate(R.layout.single_seven_six_data_history_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSevenSixDataHistoryLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // For example, if only min and time were missing, the search would stop at min and the
      // message would name min; time would not be reported.
      id = R.id.comments;
      TextView comments = (TextView) rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.eventType;
      TextView eventType = (TextView) rootView.findViewById(id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = (TextView) rootView.findViewById(id);
      if (max == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = (TextView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.probeNumber;
      TextView probeNumber = (TextView) rootView.findViewById(id);
      if (probeNumber == null) {
        break missingId;
      }

      id = R.id.sourceId;
      TextView sourceId = (TextView) rootView.findViewById(id);
      if (sourceId == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new SingleSevenSixDataHistoryLayoutBinding((CardView) rootView, comments, eventType,
          max, min, probeNumber, sourceId, time, type, value);
    }
    // id holds the last value assigned before the break, which names the view that was not found,
    // for example the entry for min in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
