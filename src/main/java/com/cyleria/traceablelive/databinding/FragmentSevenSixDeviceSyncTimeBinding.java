/*
 * Binds the fragment_seven_six_device_sync_time layout, whose root is a LinearLayout, to six typed
 * view fields. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which resolves each child by id in
 * declaration order and throws on the first missing one, so a returned object never holds a null
 * view.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentSevenSixDeviceSyncTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView defrostTimeIntervalTitle;

  @NonNull
  public final Spinner deviceSpinner;

  @NonNull
  public final RecyclerView deviceSyncTimeRv;

  /**
   * The field named spinner is the CardView; the Spinner widget itself is deviceSpinner.
   */
  @NonNull
  public final CardView spinner;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentSevenSixDeviceSyncTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView defrostTimeIntervalTitle,
      @NonNull Spinner deviceSpinner, @NonNull RecyclerView deviceSyncTimeRv,
      @NonNull CardView spinner, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.defrostTimeIntervalTitle = defrostTimeIntervalTitle;
    this.deviceSpinner = deviceSpinner;
    this.deviceSyncTimeRv = deviceSyncTimeRv;
    this.spinner = spinner;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixDeviceSyncTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDeviceSyncTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching; the method then returns the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_seven_six_device_sync_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDeviceSyncTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants, so an id placed on the root itself
      // would also match.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.defrostTimeIntervalTitle;
      TextView defrostTimeIntervalTitle = rootView.findViewById(id);
      if (defrostTimeIntervalTitle == null) {
        break missingId;
      }

      id = R.id.deviceSpinner;
      Spinner deviceSpinner = rootView.findViewById(id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.deviceSyncTimeRv;
      RecyclerView deviceSyncTimeRv = rootView.findViewById(id);
      if (deviceSyncTimeRv == null) {
        break missingId;
      }

      id = R.id.spinner;
      CardView spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentSevenSixDeviceSyncTimeBinding((LinearLayout) rootView, back,
          defrostTimeIntervalTitle, deviceSpinner, deviceSyncTimeRv, spinner, topBar);
    }
    // getResourceName turns the stored int id into its full resource name for the message, so the
    // error names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
