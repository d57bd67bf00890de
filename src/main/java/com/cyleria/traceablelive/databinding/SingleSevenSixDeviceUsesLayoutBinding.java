/*
 * Holds typed references to the root card, four image views and two text views of one card layout.
 * inflate builds the layout from its resource and hands the root to bind, while bind can also be
 * called directly on a view inflated elsewhere. bind finds each child by id in field order and
 * throws on the first one missing, so a returned object has no null fields.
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

public final class SingleSevenSixDeviceUsesLayoutBinding implements ViewBinding {
  /**
   * Outermost card of the layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView ivUserFalse;

  @NonNull
  public final ImageView ivUserTrue;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  private SingleSevenSixDeviceUsesLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView delete, @NonNull ImageView edit, @NonNull ImageView ivUserFalse,
      @NonNull ImageView ivUserTrue, @NonNull TextView userName, @NonNull TextView userType) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.ivUserFalse = ivUserFalse;
    this.ivUserTrue = ivUserTrue;
    this.userName = userName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSevenSixDeviceUsesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSevenSixDeviceUsesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root instead of parent; adding it to
    // parent is done by hand just below.
    View root = inflater.inflate(R.layout.single_seven_six_device_uses_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSevenSixDeviceUsesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so the code after it runs only through a break. If only userType
    // is missing, delete through userName pass and the message names userType.
    missingId: {
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivUserFalse;
      ImageView ivUserFalse = rootView.findViewById(id);
      if (ivUserFalse == null) {
        break missingId;
      }

      id = R.id.ivUserTrue;
      ImageView ivUserTrue = rootView.findViewById(id);
      if (ivUserTrue == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userType;
      TextView userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      // The root is cast to CardView; a root of another type throws ClassCastException here even
      // after every child was found.
      return new SingleSevenSixDeviceUsesLayoutBinding((CardView) rootView, delete, edit,
          ivUserFalse, ivUserTrue, userName, userType);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
