/*
 * Gives code typed access to the fragment_history layout, a FrameLayout root with a RecyclerView,
 * a Button and a TextView. inflate builds the tree from the layout and passes its root to bind.
 * bind finds the three views by id, stores them in an instance whose fields never change, and
 * throws a NullPointerException naming the first missing id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView alarmRv;

  @NonNull
  public final Button deviceSettings;

  @NonNull
  public final TextView title;

  private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView alarmRv,
      @NonNull Button deviceSettings, @NonNull TextView title) {
    this.rootView = rootView;
    this.alarmRv = alarmRv;
    this.deviceSettings = deviceSettings;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the call returns the inflated root, not the parent. The root is
    // then added to parent when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order alarmRv, deviceSettings, title. The first null result ends the
    // block with id still set to that view's id.
    missingId: {
      id = R.id.alarmRv;
      RecyclerView alarmRv = rootView.findViewById(id);
      if (alarmRv == null) {
        break missingId;
      }

      id = R.id.deviceSettings;
      Button deviceSettings = rootView.findViewById(id);
      if (deviceSettings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. Every argument has been checked
      // non-null above.
      return new FragmentHistoryBinding((FrameLayout) rootView, alarmRv, deviceSettings, title);
    }
    // A missing title view, for example, gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
