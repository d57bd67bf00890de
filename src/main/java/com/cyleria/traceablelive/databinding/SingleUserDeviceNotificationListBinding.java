/*
 * Binds one card layout holding a text view, two image views and three Material switches, exposing
 * each as a typed field. inflate builds the layout and passes its root to bind, which can also
 * wrap a view inflated elsewhere. bind looks up the children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The switches are only referenced here;
 * reading or setting their checked state and attaching listeners is up to the caller.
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

public final class SingleUserDeviceNotificationListBinding implements ViewBinding {
  /**
   * Outermost card of the layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the view with id company_name; the field uses the camel-case form.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as SwitchMaterial from the Material Components library, as are pushSwitch and smsSwitch.
   */
  @NonNull
  public final SwitchMaterial emailSwitch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SwitchMaterial pushSwitch;

  @NonNull
  public final SwitchMaterial smsSwitch;

  private SingleUserDeviceNotificationListBinding(@NonNull CardView rootView,
      @NonNull TextView companyName, @NonNull ImageView delete, @NonNull SwitchMaterial emailSwitch,
      @NonNull ImageView imageView, @NonNull SwitchMaterial pushSwitch,
      @NonNull SwitchMaterial smsSwitch) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.delete = delete;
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
  public static SingleUserDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleUserDeviceNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the card instead of parent;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.single_user_device_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleUserDeviceNotificationListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order; with both delete and smsSwitch absent, the check on delete
    // breaks first and smsSwitch is never searched.
    missingId: {
      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      // findViewById casts to the assigned type, so a view under this id that is not a
      // SwitchMaterial throws ClassCastException here rather than reaching the null check.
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

      // Reached only when all six children exist; the root must be a CardView or this cast throws
      // ClassCastException.
      return new SingleUserDeviceNotificationListBinding((CardView) rootView, companyName, delete,
          emailSwitch, imageView, pushSwitch, smsSwitch);
    }
    // id still holds the child whose lookup failed, so its resource name identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
