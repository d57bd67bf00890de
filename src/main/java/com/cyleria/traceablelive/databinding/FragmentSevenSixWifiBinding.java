/*
 * Holds typed references to the seven views of the fragment_seven_six_wifi layout under a
 * RelativeLayout root, four of them EditTexts beside a save button and a back image. The inflate
 * methods create the view tree and hand it to bind. A caller may also call bind directly on a tree
 * it inflated itself. bind checks every view and builds the binding in one step, so no partly
 * filled instance can exist.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentSevenSixWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText channel;

  @NonNull
  public final EditText lastUpdateDateTime;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText signalStrength;

  @NonNull
  public final EditText ssid;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentSevenSixWifiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText channel, @NonNull EditText lastUpdateDateTime, @NonNull Button save,
      @NonNull EditText signalStrength, @NonNull EditText ssid, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.channel = channel;
    this.lastUpdateDateTime = lastUpdateDateTime;
    this.save = save;
    this.signalStrength = signalStrength;
    this.ssid = ssid;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching. The root comes back detached
    // and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView rather than by the inflater. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seven_six_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks follow the constructor's field order, back first and topBar last. A missing view
    // exits the block early with id set to that view's id and skips the constructor call.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.channel;
      EditText channel = rootView.findViewById(id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.lastUpdateDateTime;
      EditText lastUpdateDateTime = rootView.findViewById(id);
      if (lastUpdateDateTime == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.signalStrength;
      EditText signalStrength = rootView.findViewById(id);
      if (signalStrength == null) {
        break missingId;
      }

      id = R.id.ssid;
      EditText ssid = rootView.findViewById(id);
      if (ssid == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only place a FragmentSevenSixWifiBinding
      // is created, and only with every field non-null.
      return new FragmentSevenSixWifiBinding((RelativeLayout) rootView, back, channel,
          lastUpdateDateTime, save, signalStrength, ssid, topBar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
