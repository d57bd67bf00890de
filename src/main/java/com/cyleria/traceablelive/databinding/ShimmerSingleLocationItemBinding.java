/*
 * Keeps typed references into a shimmer_single_location_item tree rooted at a CardView: a
 * LinearLayout, three TextViews and an ImageView found by id, plus the root itself. Both inflate
 * overloads funnel into bind, which checks each child in turn and throws NullPointerException
 * naming the first absent one. Only when all five are found does bind build the final holder. The
 * root is then reachable both as getRoot and as rootLayout.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ShimmerSingleLocationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayoutUD;

  @NonNull
  public final TextView locationDevices;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView locationUsers;

  /**
   * Not looked up by id: bind assigns the root cast to CardView, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final CardView rootLayout;

  private ShimmerSingleLocationItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayoutUD, @NonNull TextView locationDevices,
      @NonNull ImageView locationImg, @NonNull TextView locationTitle,
      @NonNull TextView locationUsers, @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.linearLayoutUD = linearLayoutUD;
    this.locationDevices = locationDevices;
    this.locationImg = locationImg;
    this.locationTitle = locationTitle;
    this.locationUsers = locationUsers;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSingleLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSingleLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attachToRoot is false so the returned
    // view is this layout's root. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.shimmer_single_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSingleLocationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLayoutUD;
      LinearLayout linearLayoutUD = rootView.findViewById(id);
      if (linearLayoutUD == null) {
        break missingId;
      }

      id = R.id.locationDevices;
      TextView locationDevices = rootView.findViewById(id);
      if (locationDevices == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageView locationImg = rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.locationUsers;
      TextView locationUsers = rootView.findViewById(id);
      if (locationUsers == null) {
        break missingId;
      }

      // Placed after all five lookups, so a missing child is reported before a root of the wrong
      // type would raise ClassCastException here.
      CardView rootLayout = (CardView) rootView;

      return new ShimmerSingleLocationItemBinding((CardView) rootView, linearLayoutUD,
          locationDevices, locationImg, locationTitle, locationUsers, rootLayout);
    }
    // id still holds the failed lookup's id, since the rootLayout step sets none; for example, a
    // missing locationImg yields a message naming locationImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
