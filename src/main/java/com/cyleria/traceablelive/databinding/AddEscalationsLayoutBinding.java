/*
 * Binds the views of the add_escalations_layout layout to typed public fields: call and SMS
 * switches, three text entry fields, a channel section, a title and a save button. Both inflate
 * overloads build that layout and pass its root to bind. bind looks up eight child views by id and
 * creates the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AddEscalationsLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchMaterial callSwitch;

  @NonNull
  public final Button saveEscalation;

  @NonNull
  public final LinearLayout selectChannelLayout;

  @NonNull
  public final EditText selectDeviceChannelEt;

  @NonNull
  public final EditText selectTimeEt;

  @NonNull
  public final EditText selectUsersEt;

  @NonNull
  public final SwitchMaterial smsSwitch;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every view has passed its null check; the argument order must
   * match that call.
   */
  private AddEscalationsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchMaterial callSwitch, @NonNull Button saveEscalation,
      @NonNull LinearLayout selectChannelLayout, @NonNull EditText selectDeviceChannelEt,
      @NonNull EditText selectTimeEt, @NonNull EditText selectUsersEt,
      @NonNull SwitchMaterial smsSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.callSwitch = callSwitch;
    this.saveEscalation = saveEscalation;
    this.selectChannelLayout = selectChannelLayout;
    this.selectDeviceChannelEt = selectDeviceChannelEt;
    this.selectTimeEt = selectTimeEt;
    this.selectUsersEt = selectUsersEt;
    this.smsSwitch = smsSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root keeps no layout params from the XML until a caller
   * supplies them.
   */
  @NonNull
  public static AddEscalationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only to build layout params, with attach false; addView
   * attaches when asked and throws NullPointerException if parent is null.
   */
  @NonNull
  public static AddEscalationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_escalations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view under rootView, including rootView itself; with a duplicated id, the first
   * match in the tree is bound.
   */
  @NonNull
  public static AddEscalationsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if selectTimeEt is missing, the four lookups before it succeed and the fifth breaks
    // out with id equal to R.id.selectTimeEt, so selectUsersEt and the later views are never
    // searched.
    missingId: {
      id = R.id.callSwitch;
      SwitchMaterial callSwitch = rootView.findViewById(id);
      if (callSwitch == null) {
        break missingId;
      }

      id = R.id.saveEscalation;
      Button saveEscalation = rootView.findViewById(id);
      if (saveEscalation == null) {
        break missingId;
      }

      id = R.id.selectChannelLayout;
      LinearLayout selectChannelLayout = rootView.findViewById(id);
      if (selectChannelLayout == null) {
        break missingId;
      }

      id = R.id.selectDeviceChannelEt;
      EditText selectDeviceChannelEt = rootView.findViewById(id);
      if (selectDeviceChannelEt == null) {
        break missingId;
      }

      id = R.id.selectTimeEt;
      EditText selectTimeEt = rootView.findViewById(id);
      if (selectTimeEt == null) {
        break missingId;
      }

      id = R.id.selectUsersEt;
      EditText selectUsersEt = rootView.findViewById(id);
      if (selectUsersEt == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      SwitchMaterial smsSwitch = rootView.findViewById(id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only once all eight views are found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new AddEscalationsLayoutBinding((RelativeLayout) rootView, callSwitch, saveEscalation,
          selectChannelLayout, selectDeviceChannelEt, selectTimeEt, selectUsersEt, smsSwitch,
          title);
    }
    // Gives the full package:type/entry name of the id from the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
