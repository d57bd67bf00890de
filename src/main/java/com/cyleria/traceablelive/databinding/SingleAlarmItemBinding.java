/*
 * Keeps typed references into a single_alarm_item tree rooted at a CardView: five TextViews and
 * one ImageView. Either inflate overload builds the tree and calls bind. bind resolves each child
 * by id in a fixed order and throws NullPointerException naming the first absent one. Only then
 * does it pass all six to the private constructor, so every public field is non-null.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleAlarmItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alarmData;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final TextView channelData;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView signalIv;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already ruled out null for each argument.
   */
  private SingleAlarmItemBinding(@NonNull CardView rootView, @NonNull TextView alarmData,
      @NonNull TextView alarmTitle, @NonNull TextView channelData, @NonNull TextView comments,
      @NonNull ImageView signalIv, @NonNull TextView time) {
    this.rootView = rootView;
    this.alarmData = alarmData;
    this.alarmTitle = alarmTitle;
    this.channelData = channelData;
    this.comments = comments;
    this.signalIv = signalIv;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives this layout's root and not the parent;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.single_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAlarmItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alarmData;
      TextView alarmData = rootView.findViewById(id);
      if (alarmData == null) {
        break missingId;
      }

      id = R.id.alarmTitle;
      TextView alarmTitle = rootView.findViewById(id);
      if (alarmTitle == null) {
        break missingId;
      }

      id = R.id.channelData;
      TextView channelData = rootView.findViewById(id);
      if (channelData == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.signalIv;
      ImageView signalIv = rootView.findViewById(id);
      if (signalIv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Runs after all six lookups succeed. The cast throws ClassCastException if the root given
      // to bind is not a CardView.
      return new SingleAlarmItemBinding((CardView) rootView, alarmData, alarmTitle, channelData,
          comments, signalIv, time);
    }
    // id holds the last id set before the break; for example, if signalIv and time are both
    // missing, the message names signalIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
