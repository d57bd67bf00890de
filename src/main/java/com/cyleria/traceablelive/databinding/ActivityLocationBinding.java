/*
 * Gives typed access to the location details screen. inflate builds the activity_location tree and
 * hands it to bind, which looks up each view by id in alphabetical order of the ids and stops at
 * the first one that is absent. The constructor is private and bind throws instead of returning a
 * partial object, so every field of a returned binding is non-null.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

/**
 * View binding for R.layout.activity_location, the location details screen. All eleven views are
 * required and the root must be a LinearLayout.
 */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView backFromLocationDetails;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final RecyclerView locationDevicesRv;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final RecyclerView locationUsersRv;

  @NonNull
  public final TextView usersTitle;

  /**
   * Only bind calls this constructor, so the arguments arrive in the same order bind finds the
   * views.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLayout, @NonNull ImageView backFromLocationDetails, @NonNull TextView description, @NonNull LinearLayout descriptionLayout, @NonNull TextView deviceTitle, @NonNull TextView edit, @NonNull TextView locationAddress, @NonNull RecyclerView locationDevicesRv, @NonNull TextView locationName, @NonNull RecyclerView locationUsersRv, @NonNull TextView usersTitle) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.backFromLocationDetails = backFromLocationDetails;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.deviceTitle = deviceTitle;
    this.edit = edit;
    this.locationAddress = locationAddress;
    this.locationDevicesRv = locationDevicesRv;
    this.locationName = locationName;
    this.locationUsersRv = locationUsersRv;
    this.usersTitle = usersTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // This works like the three-argument inflate with no parent, so layout params declared on the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and attaching is done below, so bind runs on the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out on a null lookup and leaves id at the missing view's id. For example,
    // if locationDevicesRv is absent, the seven lookups before it succeed and the thrown message
    // names that id.
    missingId: {
      id = R.id.addressLayout;
      // The lookup result is cast to the declared variable's type, so a view with this id but
      // another type fails with ClassCastException instead of the missing-view error.
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backFromLocationDetails;
      ImageView backFromLocationDetails = rootView.findViewById(id);
      if (backFromLocationDetails == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = rootView.findViewById(id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.deviceTitle;
      TextView deviceTitle = rootView.findViewById(id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.locationAddress;
      TextView locationAddress = rootView.findViewById(id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.locationDevicesRv;
      // Both lists are required here, but the binding sets neither their adapters nor their layout
      // managers.
      RecyclerView locationDevicesRv = rootView.findViewById(id);
      if (locationDevicesRv == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.locationUsersRv;
      RecyclerView locationUsersRv = rootView.findViewById(id);
      if (locationUsersRv == null) {
        break missingId;
      }

      id = R.id.usersTitle;
      TextView usersTitle = rootView.findViewById(id);
      if (usersTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup above has succeeded.
      return new ActivityLocationBinding((LinearLayout) rootView, addressLayout, backFromLocationDetails, description, descriptionLayout, deviceTitle, edit, locationAddress, locationDevicesRv, locationName, locationUsersRv, usersTitle);
    }
    // This is reached only through a break, so id holds one of the R.id values looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
