/*
 * Binds the data-history layout to typed fields: a LinearLayout root holding two spinners, two
 * date text fields, reset and search buttons, and a RecyclerView. Both inflate overloads inflate
 * the layout resource without attaching it and then call bind. bind looks up each view by ID and
 * either returns a binding with every field set or throws naming the first absent view. The fields
 * are final, so a binding stays tied to one view tree.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSevenSixDataHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner channelSpinner;

  @NonNull
  public final RecyclerView dataHistoryRv;

  @NonNull
  public final TextInputEditText endDateEt;

  @NonNull
  public final Spinner eventTypeSpinner;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button search;

  @NonNull
  public final TextInputEditText startDateEt;

  /**
   * Arguments are positional and several share a type: two Spinners, two Buttons and two
   * TextInputEditTexts. Swapping two of them still compiles but binds the wrong view, so keep this
   * order in step with the constructor call in bind.
   */
  private FragmentSevenSixDataHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner channelSpinner, @NonNull RecyclerView dataHistoryRv,
      @NonNull TextInputEditText endDateEt, @NonNull Spinner eventTypeSpinner,
      @NonNull Button reset, @NonNull Button search, @NonNull TextInputEditText startDateEt) {
    this.rootView = rootView;
    this.channelSpinner = channelSpinner;
    this.dataHistoryRv = dataHistoryRv;
    this.endDateEt = endDateEt;
    this.eventTypeSpinner = eventTypeSpinner;
    this.reset = reset;
    this.search = search;
    this.startDateEt = startDateEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seven_six_data_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDataHistoryBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a check breaks out of the labelled
    // block the exception names that view. Lookups run in a fixed order: if endDateEt and search
    // are both absent, only endDateEt is reported.
    int id;
    missingId: {
      id = R.id.channelSpinner;
      Spinner channelSpinner = rootView.findViewById(id);
      if (channelSpinner == null) {
        break missingId;
      }

      id = R.id.dataHistoryRv;
      RecyclerView dataHistoryRv = rootView.findViewById(id);
      if (dataHistoryRv == null) {
        break missingId;
      }

      id = R.id.endDateEt;
      TextInputEditText endDateEt = rootView.findViewById(id);
      if (endDateEt == null) {
        break missingId;
      }

      id = R.id.eventTypeSpinner;
      Spinner eventTypeSpinner = rootView.findViewById(id);
      if (eventTypeSpinner == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.search;
      Button search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.startDateEt;
      TextInputEditText startDateEt = rootView.findViewById(id);
      if (startDateEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout,
      // even if every child lookup succeeded.
      return new FragmentSevenSixDataHistoryBinding((LinearLayout) rootView, channelSpinner,
          dataHistoryRv, endDateEt, eventTypeSpinner, reset, search, startDateEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
