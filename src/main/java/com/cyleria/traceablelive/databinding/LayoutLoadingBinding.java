/*
 * Wraps the layout_loading layout, a LinearLayout root with a single ProgressBar, so callers get
 * the bar as the whyGrannusLv field after inflate or bind has checked that it exists.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar whyGrannusLv;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar whyGrannusLv) {
    this.rootView = rootView;
    this.whyGrannusLv = whyGrannusLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false lets the root pick up layout params for that
    // parent, yet keeps the returned view as the layout root, which bind expects.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.why_grannus_lv;
      // findViewById also matches the root itself if it carries this id, and the assignment throws
      // ClassCastException if the found view is not a ProgressBar.
      ProgressBar whyGrannusLv = rootView.findViewById(id);
      if (whyGrannusLv == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((LinearLayout) rootView, whyGrannusLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
