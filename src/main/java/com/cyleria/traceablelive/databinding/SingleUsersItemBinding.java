/*
 * Wraps the single_users_item layout, whose root is a CardView, and exposes thirteen of its child
 * views as typed, non-null public fields. Both inflate overloads inflate the layout and then pass
 * the root to bind; callers holding an already inflated view can call bind directly. bind looks
 * each child up by resource ID in a fixed order. It builds the binding only when every lookup
 * finds a view, and the first missing ID ends in a NullPointerException naming that ID. After
 * construction the object only holds the view references it was given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleUsersItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button active;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout linearLayoutUD;

  @NonNull
  public final LinearLayout linearLayoutUsers;

  @NonNull
  public final TextView locations;

  @NonNull
  public final TextView locked;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userType;

  @NonNull
  public final TextView usersName;

  @NonNull
  public final RelativeLayout usersRelativeLayout;

  private SingleUsersItemBinding(@NonNull CardView rootView, @NonNull Button active,
      @NonNull ImageView delete, @NonNull LinearLayout linearLayoutUD,
      @NonNull LinearLayout linearLayoutUsers, @NonNull TextView locations,
      @NonNull TextView locked, @NonNull ImageView notification, @NonNull LinearLayout topLayout,
      @NonNull TextView userEmail, @NonNull ImageView userImg, @NonNull TextView userType,
      @NonNull TextView usersName, @NonNull RelativeLayout usersRelativeLayout) {
    this.rootView = rootView;
    this.active = active;
    this.delete = delete;
    this.linearLayoutUD = linearLayoutUD;
    this.linearLayoutUsers = linearLayoutUsers;
    this.locations = locations;
    this.locked = locked;
    this.notification = notification;
    this.topLayout = topLayout;
    this.userEmail = userEmail;
    this.userImg = userImg;
    this.userType = userType;
    this.usersName = usersName;
    this.usersRelativeLayout = usersRelativeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root rather
    // than the parent; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.single_users_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleUsersItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the failure path can name
    // exactly which view was absent.
    int id;
    // Each null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw below.
    missingId: {
      id = R.id.active;
      Button active = rootView.findViewById(id);
      if (active == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.linearLayoutUD;
      LinearLayout linearLayoutUD = rootView.findViewById(id);
      if (linearLayoutUD == null) {
        break missingId;
      }

      id = R.id.linearLayoutUsers;
      LinearLayout linearLayoutUsers = rootView.findViewById(id);
      if (linearLayoutUsers == null) {
        break missingId;
      }

      id = R.id.locations;
      TextView locations = rootView.findViewById(id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.locked;
      TextView locked = rootView.findViewById(id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      // The resource ID is user_type while the field is userType, so renaming the view in the
      // layout means changing this ID, not the field name.
      id = R.id.user_type;
      TextView userType = rootView.findViewById(id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.usersName;
      TextView usersName = rootView.findViewById(id);
      if (usersName == null) {
        break missingId;
      }

      id = R.id.usersRelativeLayout;
      RelativeLayout usersRelativeLayout = rootView.findViewById(id);
      if (usersRelativeLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a CardView.
      return new SingleUsersItemBinding((CardView) rootView, active, delete, linearLayoutUD,
          linearLayoutUsers, locations, locked, notification, topLayout, userEmail, userImg,
          userType, usersName, usersRelativeLayout);
    }
    // Turns the numeric ID into its full resource name, for example a missing delete view yields a
    // name ending in id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing rather than by returning a binding with null fields,
    // which keeps the NonNull fields honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
