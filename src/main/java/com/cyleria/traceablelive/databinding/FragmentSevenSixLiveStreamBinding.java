/*
 * Binds the fragment_seven_six_live_stream layout, a LinearLayout root holding a progress bar and
 * two buttons. inflate builds the hierarchy and calls bind. bind looks up each of the three
 * children by id and returns a holder only if all of them exist.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentSevenSixLiveStreamBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root of another class makes bind throw ClassCastException
   * once the three lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  private FragmentSevenSixLiveStreamBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button start, @NonNull Button stop) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.start = start;
    this.stop = stop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attachment is deferred, so bind searches the layout
    // root and not the container.
    View root = inflater.inflate(R.layout.fragment_seven_six_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixLiveStreamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // start and stop are both Buttons, so only their ids keep them apart; swapping those ids in
      // the layout would still bind without error.
      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = rootView.findViewById(id);
      if (stop == null) {
        break missingId;
      }

      return new FragmentSevenSixLiveStreamBinding((LinearLayout) rootView, progressBar, start,
          stop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
