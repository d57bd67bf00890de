/*
 * Binds the activity_user layout, exposing thirteen views under a LinearLayout root. These include
 * text labels, navigation images, a country code picker, location select and deselect buttons, a
 * notification settings button, an administrator switch and a RelativeLayout named toolbar.
 * inflate builds the view tree and passes it to bind. bind looks up every ID in field order and
 * builds the binding only if all thirteen exist. Otherwise it throws a NullPointerException whose
 * message names the first ID not found, so a layout change that removes or renames any of these
 * views fails at bind time rather than later.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminText;

  @NonNull
  public final ImageView backFromUserDetails;

  /**
   * The picker's class comes from the com.hbb20 library and is written with its full name rather
   * than imported. Its cast in bind needs the layout to use that exact view type.
   */
  @NonNull
  public final com.hbb20.CountryCodePicker ccp;

  @NonNull
  public final Button deSelectallLocationButton;

  @NonNull
  public final ImageView downButtonUserDetails;

  @NonNull
  public final LinearLayout linearLayoutLocations;

  @NonNull
  public final TextView locationSubText;

  @NonNull
  public final TextView locationTextUsers;

  @NonNull
  public final Button notificationSettingsButton;

  @NonNull
  public final Button selectallLocationButton;

  @NonNull
  public final SwitchCompat switchButtonAdministrator;

  /**
   * Despite its name, this field is a RelativeLayout, not an appcompat Toolbar. Code that expects
   * toolbar methods will not find them here.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView upButtonUserDetails;

  /**
   * Parameters follow field order, and bind passes its local variables in that same order.
   * Reordering one list without the other would assign views to the wrong fields where the types
   * match, such as the three ImageViews or the three Buttons.
   */
  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull TextView adminText,
      @NonNull ImageView backFromUserDetails,
      @NonNull com.hbb20.CountryCodePicker ccp, @NonNull Button deSelectallLocationButton,
      @NonNull ImageView downButtonUserDetails, @NonNull LinearLayout linearLayoutLocations,
      @NonNull TextView locationSubText, @NonNull TextView locationTextUsers,
      @NonNull Button notificationSettingsButton, @NonNull Button selectallLocationButton,
      @NonNull SwitchCompat switchButtonAdministrator, @NonNull RelativeLayout toolbar,
      @NonNull ImageView upButtonUserDetails) {
    this.rootView = rootView;
    this.adminText = adminText;
    this.backFromUserDetails = backFromUserDetails;
    this.ccp = ccp;
    this.deSelectallLocationButton = deSelectallLocationButton;
    this.downButtonUserDetails = downButtonUserDetails;
    this.linearLayoutLocations = linearLayoutLocations;
    this.locationSubText = locationSubText;
    this.locationTextUsers = locationTextUsers;
    this.notificationSettingsButton = notificationSettingsButton;
    this.selectallLocationButton = selectallLocationButton;
    this.switchButtonAdministrator = switchButtonAdministrator;
    this.toolbar = toolbar;
    this.upButtonUserDetails = upButtonUserDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows the parent's layout parameters. The view
    // is attached by addView below only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen sequential checks, id always holds the current ID. If everything up to ccp is
    // found but deSelectallLocationButton is missing, the break leaves that ID in id, and the nine
    // later lookups never run.
    missingId: {
      id = R.id.adminText;
      TextView adminText = (TextView) rootView.findViewById(id);
      if (adminText == null) {
        break missingId;
      }

      id = R.id.backFromUserDetails;
      ImageView backFromUserDetails = (ImageView) rootView.findViewById(id);
      if (backFromUserDetails == null) {
        break missingId;
      }

      // findViewById returns the first matching view in the subtree. The cast throws
      // ClassCastException if that view is not a CountryCodePicker.
      id = R.id.ccp;
      com.hbb20.CountryCodePicker ccp = (com.hbb20.CountryCodePicker) rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.deSelectallLocationButton;
      Button deSelectallLocationButton = (Button) rootView.findViewById(id);
      if (deSelectallLocationButton == null) {
        break missingId;
      }

      id = R.id.downButtonUserDetails;
      ImageView downButtonUserDetails = (ImageView) rootView.findViewById(id);
      if (downButtonUserDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutLocations;
      LinearLayout linearLayoutLocations = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutLocations == null) {
        break missingId;
      }

      id = R.id.locationSubText;
      TextView locationSubText = (TextView) rootView.findViewById(id);
      if (locationSubText == null) {
        break missingId;
      }

      id = R.id.locationTextUsers;
      TextView locationTextUsers = (TextView) rootView.findViewById(id);
      if (locationTextUsers == null) {
        break missingId;
      }

      id = R.id.notificationSettingsButton;
      Button notificationSettingsButton = (Button) rootView.findViewById(id);
      if (notificationSettingsButton == null) {
        break missingId;
      }

      id = R.id.selectallLocationButton;
      Button selectallLocationButton = (Button) rootView.findViewById(id);
      if (selectallLocationButton == null) {
        break missingId;
      }

      // The cast requires an appcompat SwitchCompat. A plain platform Switch in the layout would
      // fail here even though the ID matches.
      id = R.id.switchButtonAdministrator;
      SwitchCompat switchButtonAdministrator = (SwitchCompat) rootView.findViewById(id);
      if (switchButtonAdministrator == null) {
        break missingId;
      }

      // The view with this ID must be a RelativeLayout for the cast to succeed.
      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upButtonUserDetails;
      ImageView upButtonUserDetails = (ImageView) rootView.findViewById(id);
      if (upButtonUserDetails == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views. The root is cast to
      // LinearLayout, which throws if the layout's top view is another type.
      return new ActivityUserBinding((LinearLayout) rootView, adminText, backFromUserDetails, ccp,
          deSelectallLocationButton, downButtonUserDetails, linearLayoutLocations, locationSubText,
          locationTextUsers, notificationSettingsButton, selectallLocationButton,
          switchButtonAdministrator, toolbar, upButtonUserDetails);
    }
    // For example, a layout lacking upButtonUserDetails produces a message ending in
    // id/upButtonUserDetails, because that was the last ID stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
