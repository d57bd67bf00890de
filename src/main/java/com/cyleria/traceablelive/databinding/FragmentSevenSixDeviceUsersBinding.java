/*
 * Wraps the fragment_seven_six_device_users layout, rooted in a LinearLayout, in an object with
 * five typed view references. inflate creates the hierarchy and delegates to bind. bind checks
 * each of the five child ids in turn and throws NullPointerException naming the first one that
 * finds no view, so a holder is built only when every view exists.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentSevenSixDeviceUsersBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind obtains it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addUser;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView deviceUsersRv;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentSevenSixDeviceUsersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addUser, @NonNull ImageView back, @NonNull RecyclerView deviceUsersRv,
      @NonNull TextView noDataFound, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.back = back;
    this.deviceUsersRv = deviceUsersRv;
    this.noDataFound = noDataFound;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixDeviceUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDeviceUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seven_six_device_users, parent, false);
    // Attachment uses the same parent handed to the inflater and happens after inflation, so bind
    // receives the layout root rather than the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDeviceUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // only the earliest checked one is named.
      id = R.id.addUser;
      TextView addUser = rootView.findViewById(id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deviceUsersRv;
      RecyclerView deviceUsersRv = rootView.findViewById(id);
      if (deviceUsersRv == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      TextView noDataFound = rootView.findViewById(id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all five lookups have returned a view; the cast of rootView comes last.
      return new FragmentSevenSixDeviceUsersBinding((LinearLayout) rootView, addUser, back,
          deviceUsersRv, noDataFound, topBar);
    }
    // The int id left by the break is turned into its resource name, so the message identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
