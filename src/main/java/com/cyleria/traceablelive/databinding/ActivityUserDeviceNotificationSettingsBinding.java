/*
 * Binds the views of the activity_user_device_notification_settings layout to typed public fields,
 * so callers reach them without their own lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds fourteen child views by id and hands them,
 * with the root, to the private constructor. Since only bind calls that constructor, a binding
 * either holds every view or is never created, and bind throws instead.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityUserDeviceNotificationSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allDevicesText;

  @NonNull
  public final LinearLayout allNotificationBar;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final TextView locationTextUsers;

  @NonNull
  public final RelativeLayout nothingFound;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final Button saveNotificationSettings;

  @NonNull
  public final EditText selectUsersEt;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final SwitchMaterial smsSwitch;

  @NonNull
  public final LinearLayout topNotificationSection;

  @NonNull
  public final LinearLayout topUsersSection;

  @NonNull
  public final TextView upgrade;

  private ActivityUserDeviceNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allDevicesText, @NonNull LinearLayout allNotificationBar,
      @NonNull Toolbar appBar, @NonNull SwitchMaterial emailSwitch,
      @NonNull TextView locationTextUsers, @NonNull RelativeLayout nothingFound,
      @NonNull SwitchMaterial pushSwitch, @NonNull Button saveNotificationSettings,
      @NonNull EditText selectUsersEt, @NonNull RecyclerView settingsList,
      @NonNull SwitchMaterial smsSwitch, @NonNull LinearLayout topNotificationSection,
      @NonNull LinearLayout topUsersSection, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.allDevicesText = allDevicesText;
    this.allNotificationBar = allNotificationBar;
    this.appBar = appBar;
    this.emailSwitch = emailSwitch;
    this.locationTextUsers = locationTextUsers;
    this.nothingFound = nothingFound;
    this.pushSwitch = pushSwitch;
    this.saveNotificationSettings = saveNotificationSettings;
    this.selectUsersEt = selectUsersEt;
    this.settingsList = settingsList;
    this.smsSwitch = smsSwitch;
    this.topNotificationSection = topNotificationSection;
    this.topUsersSection = topUsersSection;
    this.upgrade = upgrade;
  }

  /**
   * Returns the stored root that bind received, the same object whose descendants fill the public
   * fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are dropped; a caller that
   * later adds the view elsewhere must give it params.
   */
  @NonNull
  public static ActivityUserDeviceNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it, and attach
   * is always false there; attaching is done here by addView instead. With attachToParent true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserDeviceNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_device_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order; findViewById also checks rootView
   * itself, and if two views share an id the first one found in the tree is bound.
   */
  @NonNull
  public static ActivityUserDeviceNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with allDevicesText present but allNotificationBar absent, the second check breaks
    // out while id equals R.id.allNotificationBar, so the error names that id and the later twelve
    // views are never searched.
    missingId: {
      id = R.id.allDevicesText;
      TextView allDevicesText = rootView.findViewById(id);
      if (allDevicesText == null) {
        break missingId;
      }

      id = R.id.allNotificationBar;
      LinearLayout allNotificationBar = rootView.findViewById(id);
      if (allNotificationBar == null) {
        break missingId;
      }

      // The layout id is app_bar while the field is appBar, so searching the layout for the field
      // name will not find this view.
      id = R.id.app_bar;
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SwitchMaterial emailSwitch = rootView.findViewById(id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.locationTextUsers;
      TextView locationTextUsers = rootView.findViewById(id);
      if (locationTextUsers == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      RelativeLayout nothingFound = rootView.findViewById(id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchMaterial pushSwitch = rootView.findViewById(id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.saveNotificationSettings;
      Button saveNotificationSettings = rootView.findViewById(id);
      if (saveNotificationSettings == null) {
        break missingId;
      }

      id = R.id.selectUsersEt;
      EditText selectUsersEt = rootView.findViewById(id);
      if (selectUsersEt == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = rootView.findViewById(id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      SwitchMaterial smsSwitch = rootView.findViewById(id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.topNotificationSection;
      LinearLayout topNotificationSection = rootView.findViewById(id);
      if (topNotificationSection == null) {
        break missingId;
      }

      id = R.id.topUsersSection;
      LinearLayout topUsersSection = rootView.findViewById(id);
      if (topUsersSection == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed; a root of another type fails here
      // with ClassCastException, not with the missing-view error.
      return new ActivityUserDeviceNotificationSettingsBinding((RelativeLayout) rootView,
          allDevicesText, allNotificationBar, appBar, emailSwitch, locationTextUsers, nothingFound,
          pushSwitch, saveNotificationSettings, selectUsersEt, settingsList, smsSwitch,
          topNotificationSection, topUsersSection, upgrade);
    }
    // getResourceName returns the full package:type/entry name of the id still held, so the
    // message points at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
