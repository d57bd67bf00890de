/*
 * Binds the activity_seven_six_device_detail_screen layout, which exposes a single FrameLayout
 * under a RelativeLayout root. inflate builds the view tree and passes it to bind. bind confirms
 * the frame exists before constructing the binding.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ActivitySevenSixDeviceDetailScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivitySevenSixDeviceDetailScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySevenSixDeviceDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevenSixDeviceDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, the explicit addView
    // does, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_seven_six_device_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevenSixDeviceDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only ID that can reach the error path is frameLayout.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // Besides the lookup, the cast requires the layout's root to be a RelativeLayout, or a
      // ClassCastException follows.
      return new ActivitySevenSixDeviceDetailScreenBinding((RelativeLayout) rootView, frameLayout);
    }
    // Turns the integer ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
