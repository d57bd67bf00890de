/*
 * Maps the fragment_user_device_notifications layout onto typed fields: a back ImageView, two
 * Buttons, an EditText, a CardView, a LinearLayout, three TextViews and a RecyclerView under a
 * RelativeLayout root. Callers inflate the layout, which feeds its root to bind, or call bind on a
 * view they already hold. bind finds all ten children before it creates an instance, so no field
 * of a binding is ever null. Fields are final and the class holds no other state.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

/**
 * The only way to get an instance is bind, which both inflate overloads end in.
 */
public final class FragmentUserDeviceNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addUser;

  @NonNull
  public final CardView addUserLayout;

  @NonNull
  public final LinearLayout allNotificationBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView locationTextUsers;

  @NonNull
  public final TextView nothingFound;

  @NonNull
  public final Button saveNotificationSettings;

  @NonNull
  public final EditText selectUsersEt;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView userNotificationList;

  private FragmentUserDeviceNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addUser, @NonNull CardView addUserLayout,
      @NonNull LinearLayout allNotificationBar, @NonNull ImageView back,
      @NonNull TextView locationTextUsers, @NonNull TextView nothingFound,
      @NonNull Button saveNotificationSettings, @NonNull EditText selectUsersEt,
      @NonNull TextView title, @NonNull RecyclerView userNotificationList) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.addUserLayout = addUserLayout;
    this.allNotificationBar = allNotificationBar;
    this.back = back;
    this.locationTextUsers = locationTextUsers;
    this.nothingFound = nothingFound;
    this.saveNotificationSettings = saveNotificationSettings;
    this.selectUsersEt = selectUsersEt;
    this.title = title;
    this.userNotificationList = userNotificationList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDeviceNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDeviceNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; whether the root is added to it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_user_device_notifications, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDeviceNotificationsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Each lookup sets id first, so a break leaves the ID of the view that was not found. Say
    // addUser and addUserLayout exist but allNotificationBar does not: the third check breaks with
    // id equal to R.id.allNotificationBar, and the code after the block reports that name.
    missingId: {
      id = R.id.addUser;
      Button addUser = rootView.findViewById(id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.addUserLayout;
      CardView addUserLayout = rootView.findViewById(id);
      if (addUserLayout == null) {
        break missingId;
      }

      id = R.id.allNotificationBar;
      LinearLayout allNotificationBar = rootView.findViewById(id);
      if (allNotificationBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.locationTextUsers;
      TextView locationTextUsers = rootView.findViewById(id);
      if (locationTextUsers == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      TextView nothingFound = rootView.findViewById(id);
      if (nothingFound == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userNotificationList;
      RecyclerView userNotificationList = rootView.findViewById(id);
      if (userNotificationList == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned views; the RelativeLayout cast throws
      // ClassCastException if the root has another type.
      return new FragmentUserDeviceNotificationsBinding((RelativeLayout) rootView, addUser,
          addUserLayout, allNotificationBar, back, locationTextUsers, nothingFound,
          saveNotificationSettings, selectUsersEt, title, userNotificationList);
    }
    // Converts the numeric ID to its resource name, such as package:id/allNotificationBar, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception, never by a null result, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
