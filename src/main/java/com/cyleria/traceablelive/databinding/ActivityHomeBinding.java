/*
 * Binds the home screen's views. inflate builds the activity_home tree and passes it to bind,
 * which finds the add-device button, the menu icon, the navigation view and the title, in that
 * order. bind throws at the first one that is absent, so any binding it returns holds all four.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding for R.layout.activity_home. The root DrawerLayout is also the drawerLayout field; the
 * fragment container frameLayoutMain is not bound, HomeActivity replaces it by id.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FloatingActionButton addNewDevice;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView titleTopbar;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull FloatingActionButton addNewDevice, @NonNull DrawerLayout drawerLayout, @NonNull ImageView menu, @NonNull NavigationView navView, @NonNull TextView titleTopbar) {
    this.rootView = rootView;
    this.addNewDevice = addNewDevice;
    this.drawerLayout = drawerLayout;
    this.menu = menu;
    this.navView = navView;
    this.titleTopbar = titleTopbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id left at that view's id, and the message below turns
    // it into a resource name. For example, if only the menu icon is absent, the three lookups
    // before it have passed and the message names R.id.menu.
    missingId: {
      id = R.id.addNewDevice;
      // findViewById searches the whole tree under the root, so these views need not be direct
      // children.
      FloatingActionButton addNewDevice = rootView.findViewById(id);
      if (addNewDevice == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.titleTopbar;
      TextView titleTopbar = rootView.findViewById(id);
      if (titleTopbar == null) {
        break missingId;
      }

      // The drawer needs no lookup because the root is the drawer. The cast throws
      // ClassCastException if the layout's root is any other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityHomeBinding((DrawerLayout) rootView, addNewDevice, drawerLayout, menu, navView, titleTopbar);
    }
    // This is reached only through a break, so id is always one of the four ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
