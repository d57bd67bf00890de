/*
 * Binds the views of the activity_user_notification_settings layout to typed public fields: three
 * switches, a list, a save text view, an empty-state layout and a toolbar. Both inflate overloads
 * build that layout and pass its root to bind. bind looks up nine child views by id, in a fixed
 * order, and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityUserNotificationSettingsBinding implements ViewBinding {
  /**
   * bind casts the received root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allNotificationBar;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final RelativeLayout nothingFound;

  @NonNull
  public final SwitchMaterial pushSwitch;

  /**
   * Typed TextView rather than Button, so any click handling must be set on it as on a plain view.
   */
  @NonNull
  public final TextView save;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final SwitchMaterial smsSwitch;

  @NonNull
  public final TextView top;

  /**
   * Only bind calls this, once every argument has passed its null check; the argument order must
   * match the call there.
   */
  private ActivityUserNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allNotificationBar, @NonNull Toolbar appBar,
      @NonNull SwitchMaterial emailSwitch, @NonNull RelativeLayout nothingFound,
      @NonNull SwitchMaterial pushSwitch, @NonNull TextView save,
      @NonNull RecyclerView settingsList, @NonNull SwitchMaterial smsSwitch, @NonNull TextView top) {
    this.rootView = rootView;
    this.allNotificationBar = allNotificationBar;
    this.appBar = appBar;
    this.emailSwitch = emailSwitch;
    this.nothingFound = nothingFound;
    this.pushSwitch = pushSwitch;
    this.save = save;
    this.settingsList = settingsList;
    this.smsSwitch = smsSwitch;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attach false; addView
   * attaches when asked, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static ActivityUserNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants; the first view found with an id is the one
   * bound.
   */
  @NonNull
  public static ActivityUserNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the layout lacks the view with id save, the first five lookups succeed and the
    // sixth breaks out with id equal to R.id.save, which the error reports.
    missingId: {
      id = R.id.allNotificationBar;
      LinearLayout allNotificationBar = rootView.findViewById(id);
      if (allNotificationBar == null) {
        break missingId;
      }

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

      // A root of any type other than LinearLayout fails here with ClassCastException, after all
      // nine lookups have passed.
      return new ActivityUserNotificationSettingsBinding((LinearLayout) rootView,
          allNotificationBar, appBar, emailSwitch, nothingFound, pushSwitch, save, settingsList,
          smsSwitch, top);
    }
    // Converts the id left from the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
