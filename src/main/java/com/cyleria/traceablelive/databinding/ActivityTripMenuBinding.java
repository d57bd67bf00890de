/*
 * Binds the activity_trip_menu layout: a toolbar, a BottomNavigationView and a FrameLayout, held
 * under a ConstraintLayout root. The inflate overloads build the view tree and call bind. bind
 * looks up the three IDs in declaration order and stops at the first one that is missing. Only a
 * complete set of views reaches the private constructor, so callers can use every field without
 * null checks.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTripMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityTripMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar appBar,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attachment under the
    // attachToParent flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_trip_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If app_bar is found but bottomNavigationView is not, the error
    // names bottomNavigationView and frameLayout is never searched.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = (Toolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // findViewById searches the root and its descendants, and the cast throws if the matching
      // view is not a BottomNavigationView.
      BottomNavigationView bottomNavigationView = (BottomNavigationView) rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityTripMenuBinding((ConstraintLayout) rootView, appBar, bottomNavigationView,
          frameLayout);
    }
    // Builds the exception text from the resource name of whichever ID the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
