/*
 * Holds typed references to the views of the fragment_seven_six_device_data layout under a
 * RelativeLayout root. Both inflate overloads lead into bind, which looks up six child views by id
 * and stops at the first one that is absent. Only when all six are found does it build the holder
 * through the private constructor, and getRoot then hands back the root for the caller to display.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentSevenSixDeviceDataBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout detailFrameLayout;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentSevenSixDeviceDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout detailFrameLayout, @NonNull ImageView settings, @NonNull TextView title,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.back = back;
    this.bottomNavigationView = bottomNavigationView;
    this.detailFrameLayout = detailFrameLayout;
    this.settings = settings;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixDeviceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixDeviceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // any attachment happens by hand below, so bind always receives the layout root rather than
    // the container.
    View root = inflater.inflate(R.layout.fragment_seven_six_device_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixDeviceDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.detailFrameLayout;
      FrameLayout detailFrameLayout = rootView.findViewById(id);
      if (detailFrameLayout == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all six lookups, so a missing child is reported before a root
      // of the wrong class would raise ClassCastException.
      return new FragmentSevenSixDeviceDataBinding((RelativeLayout) rootView, back,
          bottomNavigationView, detailFrameLayout, settings, title, topBar);
    }
    // Example: if back is found but bottomNavigationView is not, id still holds
    // R.id.bottomNavigationView, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
