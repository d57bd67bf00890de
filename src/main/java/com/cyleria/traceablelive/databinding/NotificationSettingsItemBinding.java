/*
 * Binds the notification_settings_item layout to final public fields: a CardView root holding a
 * company-name TextView, an ImageView and three SwitchMaterial toggles. inflate produces the view
 * tree, and bind checks the five ids in order. bind returns an instance only when all are present,
 * otherwise it throws with the first missing id's resource name. Switch states and listeners are
 * left to callers.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class NotificationSettingsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final SwitchMaterial smsSwitch;

  private NotificationSettingsItemBinding(@NonNull CardView rootView, @NonNull TextView companyName,
      @NonNull SwitchMaterial emailSwitch, @NonNull ImageView imageView,
      @NonNull SwitchMaterial pushSwitch, @NonNull SwitchMaterial smsSwitch) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.emailSwitch = emailSwitch;
    this.imageView = imageView;
    this.pushSwitch = pushSwitch;
    this.smsSwitch = smsSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params here. Attaching happens after
    // inflation so that the root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.notification_settings_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      // The declared type drives the cast inside findViewById, so a view with this id that is not
      // a SwitchMaterial fails with ClassCastException rather than being treated as missing.
      SwitchMaterial emailSwitch = rootView.findViewById(id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      SwitchMaterial pushSwitch = rootView.findViewById(id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      SwitchMaterial smsSwitch = rootView.findViewById(id);
      if (smsSwitch == null) {
        break missingId;
      }

      return new NotificationSettingsItemBinding((CardView) rootView, companyName, emailSwitch,
          imageView, pushSwitch, smsSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
