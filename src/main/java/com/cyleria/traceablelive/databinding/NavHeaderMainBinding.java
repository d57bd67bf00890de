/*
 * Binds the nav_header_main layout to fields; its RelativeLayout root doubles as the
 * linearlayoutLoginOptions field, alongside two ImageView fields and a username TextView. inflate
 * creates the tree and passes the root to bind. bind takes the root as the options container
 * without any lookup, then checks the remaining three ids in order, throwing on the first missing
 * one.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout linearlayoutLoginOptions;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView username;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearlayoutLoginOptions, @NonNull ImageView profileButton,
      @NonNull ImageView settingsButton, @NonNull TextView username) {
    this.rootView = rootView;
    this.linearlayoutLoginOptions = linearlayoutLoginOptions;
    this.profileButton = profileButton;
    this.settingsButton = settingsButton;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // The root layout itself is the login options container.
    RelativeLayout linearlayout_loginOptions = (RelativeLayout) rootView;

    // The root cast above happens before this block, so a root that is not a RelativeLayout fails
    // with ClassCastException before any child is checked. Below, id is rewritten before each
    // lookup so the exception names the first absent view.
    int id;
    missingId: {
      id = R.id.profileButton;
      ImageView profileButton = rootView.findViewById(id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((RelativeLayout) rootView, linearlayout_loginOptions,
          profileButton, settingsButton, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
