/*
 * Gives typed access to the nine views of fragment_notification_settings, under a LinearLayout
 * root. inflate builds the tree and hands its root to bind. bind looks each id up under that root
 * in ordinal name order, then either builds an instance through the private constructor or throws,
 * naming the first missing id. Because the fields are final and set once, a new tree needs a new
 * binding rather than rebinding this one.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allNotificationBar;

  /**
   * The three SwitchMaterial fields come from the Material components library, so the layout must
   * use that class at these ids; a plain Switch there fails the typed lookup with
   * ClassCastException.
   */
  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final RelativeLayout nothingFound;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final TextView save;

  /**
   * Bound as the bare RecyclerView; this class sets no adapter or layout manager, so the caller
   * must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final SwitchMaterial smsSwitch;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView upgrade;

  /**
   * Parameters are positional; the three SwitchMaterial and three TextView arguments share types,
   * so a swapped pair compiles but binds the wrong views.
   */
  private FragmentNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allNotificationBar, @NonNull SwitchMaterial emailSwitch,
      @NonNull RelativeLayout nothingFound, @NonNull SwitchMaterial pushSwitch,
      @NonNull TextView save, @NonNull RecyclerView settingsList, @NonNull SwitchMaterial smsSwitch,
      @NonNull TextView top, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.allNotificationBar = allNotificationBar;
    this.emailSwitch = emailSwitch;
    this.nothingFound = nothingFound;
    this.pushSwitch = pushSwitch;
    this.save = save;
    this.settingsList = settingsList;
    this.smsSwitch = smsSwitch;
    this.top = top;
    this.upgrade = upgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned for bind;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in ordinal name order from allNotificationBar to upgrade, and each typed lookup
    // searches rootView and its descendants.
    missingId: {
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

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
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

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentNotificationSettingsBinding((LinearLayout) rootView, allNotificationBar,
          emailSwitch, nothingFound, pushSwitch, save, settingsList, smsSwitch, top, upgrade);
    }
    // With save and top both absent, save is reported, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
