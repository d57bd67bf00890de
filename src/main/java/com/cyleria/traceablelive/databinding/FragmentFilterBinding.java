/*
 * Gives code typed access to the eight child views of the fragment_filter layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands the root to bind. bind finds each view by id
 * in a fixed order and either returns an instance holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot. bind has already cast it to RelativeLayout,
   * so it is never any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView byAlarm;

  @NonNull
  public final TextView byLocation;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final LinearLayout linearLayoutTabBar;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final RadioGroup radioGroupLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Reached only from bind, once every view is known to be non-null.
   */
  private FragmentFilterBinding(@NonNull RelativeLayout rootView, @NonNull TextView byAlarm,
      @NonNull TextView byLocation, @NonNull ImageView closeBtn,
      @NonNull LinearLayout linearLayoutButtons, @NonNull LinearLayout linearLayoutTabBar,
      @NonNull RecyclerView locationRv, @NonNull RadioGroup radioGroupLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.byAlarm = byAlarm;
    this.byLocation = byLocation;
    this.closeBtn = closeBtn;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutTabBar = linearLayoutTabBar;
    this.locationRv = locationRv;
    this.radioGroupLayout = radioGroupLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root rather than the parent. That
    // root is added by hand when asked, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and all its descendants. Assigning its result to a typed
    // local throws ClassCastException if the view under that id has another class.
    missingId: {
      id = R.id.byAlarm;
      TextView byAlarm = rootView.findViewById(id);
      if (byAlarm == null) {
        break missingId;
      }

      id = R.id.byLocation;
      TextView byLocation = rootView.findViewById(id);
      if (byLocation == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = rootView.findViewById(id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabBar;
      LinearLayout linearLayoutTabBar = rootView.findViewById(id);
      if (linearLayoutTabBar == null) {
        break missingId;
      }

      id = R.id.locationRv;
      RecyclerView locationRv = rootView.findViewById(id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.radioGroupLayout;
      RadioGroup radioGroupLayout = rootView.findViewById(id);
      if (radioGroupLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // bind can receive any View, but this cast only succeeds when the layout root is a
      // RelativeLayout.
      return new FragmentFilterBinding((RelativeLayout) rootView, byAlarm, byLocation, closeBtn,
          linearLayoutButtons, linearLayoutTabBar, locationRv, radioGroupLayout, topLayout);
    }
    // id still holds the value of the lookup that failed. For example, a missing closeBtn yields a
    // message ending in id/closeBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
