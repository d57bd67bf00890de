/*
 * Gives code typed access to the eight child views of the fragment_inactivate_devices layout,
 * under a FrameLayout root. Among them are a Facebook ShimmerFrameLayout and a StickySwitch from
 * outside libraries. inflate builds the tree and passes its root to bind. bind finds each view by
 * id, in order, and returns one instance whose fields never change, or throws a
 * NullPointerException naming the first missing id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.ghyeok.stickyswitch.widget.StickySwitch;

public final class FragmentInactivateDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final TextView noDeviceFound;

  @NonNull
  public final EditText search;

  @NonNull
  public final ShimmerFrameLayout shimmerRv;

  @NonNull
  public final StickySwitch stickySwitch;

  @NonNull
  public final TextView titleTopbar;

  @NonNull
  public final RelativeLayout top;

  /**
   * Bound from the layout id top_bar, not topBar. Renaming that id in the layout means changing
   * the lookup in bind.
   */
  @NonNull
  public final RelativeLayout topBar;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private FragmentInactivateDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView deviceRv, @NonNull TextView noDeviceFound, @NonNull EditText search,
      @NonNull ShimmerFrameLayout shimmerRv, @NonNull StickySwitch stickySwitch,
      @NonNull TextView titleTopbar, @NonNull RelativeLayout top,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.deviceRv = deviceRv;
    this.noDeviceFound = noDeviceFound;
    this.search = search;
    this.shimmerRv = shimmerRv;
    this.stickySwitch = stickySwitch;
    this.titleTopbar = titleTopbar;
    this.top = top;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInactivateDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInactivateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated root itself comes back for bind. It is added
    // to parent below when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inactivate_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInactivateDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block exits early on the first null lookup, leaving that view's id in id.
    // Because top is looked up before top_bar, a layout missing both reports top.
    missingId: {
      id = R.id.deviceRv;
      RecyclerView deviceRv = rootView.findViewById(id);
      if (deviceRv == null) {
        break missingId;
      }

      id = R.id.noDeviceFound;
      TextView noDeviceFound = rootView.findViewById(id);
      if (noDeviceFound == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shimmerRv;
      ShimmerFrameLayout shimmerRv = rootView.findViewById(id);
      if (shimmerRv == null) {
        break missingId;
      }

      id = R.id.stickySwitch;
      StickySwitch stickySwitch = rootView.findViewById(id);
      if (stickySwitch == null) {
        break missingId;
      }

      id = R.id.titleTopbar;
      TextView titleTopbar = rootView.findViewById(id);
      if (titleTopbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The only lookup here whose id spelling differs from its field name.
      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentInactivateDevicesBinding((FrameLayout) rootView, deviceRv, noDeviceFound,
          search, shimmerRv, stickySwitch, titleTopbar, top, topBar);
    }
    // getResourceName gives the form package:id/entry, so a missing top_bar view gives a message
    // ending in id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
