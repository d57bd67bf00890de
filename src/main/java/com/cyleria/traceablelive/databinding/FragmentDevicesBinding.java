/*
 * Binds the fragment_devices layout: a FrameLayout root containing two RecyclerViews, a Spinner, a
 * search EditText, a ShimmerFrameLayout, a StickySwitch, and several text, image, card and
 * relative layout views. Instances come from inflate, which inflates the layout and hands the root
 * to bind, or from bind called on an existing root. bind looks up the fifteen ids in declaration
 * order and either builds the object or throws, naming the first id it did not find. The fields
 * never change after construction; showing, hiding or filling the views is left to the caller.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.ghyeok.stickyswitch.widget.StickySwitch;

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView deviceRv;

  @NonNull
  public final Spinner deviceSpinner;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView noDeviceFound;

  /**
   * refresh is a CardView and refreshIV is a separate ImageView with its own id; a click listener
   * on one does not cover the other.
   */
  @NonNull
  public final CardView refresh;

  @NonNull
  public final ImageView refreshIV;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final RecyclerView sevenSixDeviceRv;

  @NonNull
  public final ShimmerFrameLayout shimmerRv;

  /**
   * Despite its name, this field is a CardView and not the Spinner widget; the Spinner is
   * deviceSpinner.
   */
  @NonNull
  public final CardView spinner;

  /**
   * A third-party StickySwitch; if the layout put a different class under this id, the typed
   * lookup in bind would throw ClassCastException.
   */
  @NonNull
  public final StickySwitch stickySwitch;

  @NonNull
  public final TextView titleTopbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * The call in bind must keep this argument order, because several parameters share a type: two
   * RecyclerViews, two CardViews, two ImageViews, two RelativeLayouts and three TextViews.
   */
  private FragmentDevicesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView deviceRv,
      @NonNull Spinner deviceSpinner, @NonNull ImageView filter, @NonNull TextView noDeviceFound,
      @NonNull CardView refresh, @NonNull ImageView refreshIV, @NonNull EditText search,
      @NonNull TextView seconds, @NonNull RecyclerView sevenSixDeviceRv,
      @NonNull ShimmerFrameLayout shimmerRv, @NonNull CardView spinner,
      @NonNull StickySwitch stickySwitch, @NonNull TextView titleTopbar,
      @NonNull RelativeLayout top, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.deviceRv = deviceRv;
    this.deviceSpinner = deviceSpinner;
    this.filter = filter;
    this.noDeviceFound = noDeviceFound;
    this.refresh = refresh;
    this.refreshIV = refreshIV;
    this.search = search;
    this.seconds = seconds;
    this.sevenSixDeviceRv = sevenSixDeviceRv;
    this.shimmerRv = shimmerRv;
    this.spinner = spinner;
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
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns this layout's root and not the parent; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the exception names the
      // earliest one; for example, deviceRv is reported before search.
      id = R.id.deviceRv;
      RecyclerView deviceRv = rootView.findViewById(id);
      if (deviceRv == null) {
        break missingId;
      }

      id = R.id.deviceSpinner;
      Spinner deviceSpinner = rootView.findViewById(id);
      if (deviceSpinner == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.noDeviceFound;
      TextView noDeviceFound = rootView.findViewById(id);
      if (noDeviceFound == null) {
        break missingId;
      }

      id = R.id.refresh;
      CardView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refreshIV;
      ImageView refreshIV = rootView.findViewById(id);
      if (refreshIV == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = rootView.findViewById(id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.sevenSixDeviceRv;
      RecyclerView sevenSixDeviceRv = rootView.findViewById(id);
      if (sevenSixDeviceRv == null) {
        break missingId;
      }

      id = R.id.shimmerRv;
      ShimmerFrameLayout shimmerRv = rootView.findViewById(id);
      if (shimmerRv == null) {
        break missingId;
      }

      id = R.id.spinner;
      CardView spinner = rootView.findViewById(id);
      if (spinner == null) {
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

      // The resource id is top_bar while the field is topBar, so a search for topBar in the layout
      // finds nothing; renaming the id means changing this line.
      id = R.id.top_bar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast additionally requires the layout
      // root to be a FrameLayout.
      return new FragmentDevicesBinding((FrameLayout) rootView, deviceRv, deviceSpinner, filter,
          noDeviceFound, refresh, refreshIV, search, seconds, sevenSixDeviceRv, shimmerRv, spinner,
          stickySwitch, titleTopbar, top, topBar);
    }
    // The name comes back in package:id/name form, so a missing top bar is reported as id/top_bar,
    // not topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
