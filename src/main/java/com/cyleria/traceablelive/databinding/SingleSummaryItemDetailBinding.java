/*
 * Binds a row layout rooted in a RelativeLayout that holds three text views, a channel name and
 * two data fields. inflate creates the layout from its resource and hands the root to bind, which
 * can also wrap a view inflated elsewhere. bind resolves the three children by id in order and
 * throws a NullPointerException naming the first one missing, so a returned binding has no null
 * views.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleSummaryItemDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelName;

  /**
   * Taken from the view with id data_1; the field name drops the underscore.
   */
  @NonNull
  public final TextView data1;

  /**
   * Taken from the view with id data_2.
   */
  @NonNull
  public final TextView data2;

  private SingleSummaryItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView channelName, @NonNull TextView data1, @NonNull TextView data2) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.data1 = data1;
    this.data2 = data2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSummaryItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSummaryItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives bind the RelativeLayout root; parent, when present, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.single_summary_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSummaryItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A break jumps to the error code below with id naming the failed lookup; if channelName is
    // present but data_1 is not, data_2 is never checked.
    missingId: {
      id = R.id.channelName;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.data_1;
      TextView data1 = rootView.findViewById(id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data_2;
      TextView data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new SingleSummaryItemDetailBinding((RelativeLayout) rootView, channelName, data1,
          data2);
    }
    // getResourceName yields the full resource name of the missing child for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
