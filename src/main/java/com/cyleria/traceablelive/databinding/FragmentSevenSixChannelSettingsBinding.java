/*
 * Binds the fragment_seven_six_channel_settings layout to its RelativeLayout root and four child
 * views, among them the channelSettings RecyclerView and an update Button. inflate builds the
 * layout and calls bind. bind returns an instance only when all four views are found and otherwise
 * throws a NullPointerException naming the first absent ID.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentSevenSixChannelSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it, so
   * it shows no rows until a caller supplies them.
   */
  @NonNull
  public final RecyclerView channelSettings;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final Button update;

  private FragmentSevenSixChannelSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView channelSettings,
      @NonNull RelativeLayout topBar, @NonNull Button update) {
    this.rootView = rootView;
    this.back = back;
    this.channelSettings = channelSettings;
    this.topBar = topBar;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixChannelSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops root layout_ attributes; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixChannelSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seven_six_channel_settings, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixChannelSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    missingId: {
      // Checked in the order back, channelSettings, topBar, update; if both topBar and update are
      // missing, the message names topBar.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.channelSettings;
      RecyclerView channelSettings = rootView.findViewById(id);
      if (channelSettings == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException
      // after all four lookups succeeded.
      return new FragmentSevenSixChannelSettingsBinding((RelativeLayout) rootView, back,
          channelSettings, topBar, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
