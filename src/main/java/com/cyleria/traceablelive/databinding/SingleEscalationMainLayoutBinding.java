/*
 * Inflates or wraps the single_escalation_main_layout view tree and holds typed references to its
 * LinearLayout root, a TextView and a RecyclerView. Both inflate overloads funnel into bind, which
 * looks up each child by id and either returns a fully populated binding or throws, naming the
 * first id it could not find.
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

public final class SingleEscalationMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceChannelName;

  @NonNull
  public final RecyclerView escalationData;

  private SingleEscalationMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceChannelName, @NonNull RecyclerView escalationData) {
    this.rootView = rootView;
    this.deviceChannelName = deviceChannelName;
    this.escalationData = escalationData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEscalationMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEscalationMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the returned view is this layout's root rather
    // than the parent. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.single_escalation_main_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEscalationMainLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.deviceChannelName;
      TextView deviceChannelName = (TextView) rootView.findViewById(id);
      if (deviceChannelName == null) {
        break missingId;
      }

      id = R.id.escalationData;
      RecyclerView escalationData = (RecyclerView) rootView.findViewById(id);
      if (escalationData == null) {
        break missingId;
      }

      return new SingleEscalationMainLayoutBinding((LinearLayout) rootView, deviceChannelName,
          escalationData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
