/*
 * Creates and binds the single_location_users_item layout, a CardView root with one TextView
 * child. bind finds the TextView by id and throws with the resource name if it is absent. It
 * stores the root twice: once privately for getRoot and once as the public root field.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleLocationUsersItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView locationUserName;

  /**
   * Holds the same CardView object as rootView; bind fills both from one cast rather than from an
   * id lookup.
   */
  @NonNull
  public final CardView root;

  private SingleLocationUsersItemBinding(@NonNull CardView rootView,
      @NonNull TextView locationUserName, @NonNull CardView root) {
    this.rootView = rootView;
    this.locationUserName = locationUserName;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLocationUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated CardView is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLocationUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_location_users_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLocationUsersItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.locationUserName;
      TextView locationUserName = (TextView) rootView.findViewById(id);
      if (locationUserName == null) {
        break missingId;
      }

      // There is no findViewById here because the root itself fills this field, so this step
      // cannot take the missing-id path and can only fail the cast.
      CardView root = (CardView) rootView;

      return new SingleLocationUsersItemBinding((CardView) rootView, locationUserName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
