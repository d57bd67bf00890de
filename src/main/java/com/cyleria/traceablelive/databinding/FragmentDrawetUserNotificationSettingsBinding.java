/*
 * Binds the fragment_drawet_user_notification_settings layout, whose root is a RelativeLayout,
 * unlike the FrameLayout roots of the other bindings in this package. bind finds a set of views
 * once and exposes them as final fields: three SwitchMaterial toggles, a Button, an EditText, a
 * RecyclerView, LinearLayout sections, and text and layout views. inflate produces the layout root
 * and feeds it to bind, which either returns a complete binding or throws, naming the first of its
 * thirteen ids it could not find. No listeners, adapters or values are set here; all of that is up
 * to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentDrawetUserNotificationSettingsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts to it; a layout with any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allDevicesText;

  @NonNull
  public final LinearLayout allNotificationBar;

  /**
   * The email, push and sms switches are independent SwitchMaterial views; nothing here keeps them
   * exclusive or in sync.
   */
  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final TextView locationTextUsers;

  /**
   * A RelativeLayout container rather than a TextView, so through this field callers can show,
   * hide or lay it out but cannot set text on it directly.
   */
  @NonNull
  public final RelativeLayout nothingFound;

  @NonNull
  public final SwitchMaterial pushSwitch;

  /**
   * A plain Button with no click handling attached here; any action on it comes only from a
   * listener the caller sets.
   */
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

  /**
   * Reachable only from bind. The argument order must match the call there, since several
   * parameters share a type (three SwitchMaterials, three TextViews, three LinearLayouts), so a
   * swap would still compile.
   */
  private FragmentDrawetUserNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allDevicesText, @NonNull LinearLayout allNotificationBar,
      @NonNull SwitchMaterial emailSwitch, @NonNull TextView locationTextUsers,
      @NonNull RelativeLayout nothingFound, @NonNull SwitchMaterial pushSwitch,
      @NonNull Button saveNotificationSettings, @NonNull EditText selectUsersEt,
      @NonNull RecyclerView settingsList, @NonNull SwitchMaterial smsSwitch,
      @NonNull LinearLayout topNotificationSection, @NonNull LinearLayout topUsersSection,
      @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.allDevicesText = allDevicesText;
    this.allNotificationBar = allNotificationBar;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root passed to bind; the return type is narrowed from View to
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDrawetUserNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawetUserNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is this layout's root and the parent only supplies
    // layout parameters; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_drawet_user_notification_settings, parent, false);
    if (attachToParent) {
      // parent is only dereferenced here, so a null parent is fine unless attachToParent is true,
      // in which case this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawetUserNotificationSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is searched in rootView and its descendants, in field order; the first absent id
      // ends the block through the labelled break.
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

      // Finding the RecyclerView attaches no adapter or layout manager; the list shows nothing
      // until the caller sets them.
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

      // Reached only after all thirteen lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentDrawetUserNotificationSettingsBinding((RelativeLayout) rootView,
          allDevicesText, allNotificationBar, emailSwitch, locationTextUsers, nothingFound,
          pushSwitch, saveNotificationSettings, selectUsersEt, settingsList, smsSwitch,
          topNotificationSection, topUsersSection, upgrade);
    }
    // If only the last lookup fails, for example, the message ends in id/upgrade, because id still
    // holds the value from that step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
