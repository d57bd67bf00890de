/*
 * Inflates the single_locations_item layout and gathers ten child views found by id, plus
 * rootLayout, into one holder with final fields. bind checks the children one id at a time and
 * leaves the labeled block as soon as one is absent, so it never returns a binding with a null
 * field. rootLayout needs no lookup because it is the root view itself, cast once more. The
 * inflate overloads only decide whether the new tree is added to a parent before binding.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleLocationsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RelativeLayout editDelete;

  @NonNull
  public final LinearLayout linearLayoutUD;

  @NonNull
  public final TextView locationDevices;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView locationType;

  @NonNull
  public final TextView locationUsers;

  /**
   * Same object as the private rootView; it comes from casting the root, not from findViewById.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final RelativeLayout startLayout;

  /**
   * Arguments are positional and several share a type, so swapping two ImageViews or TextViews
   * here would still compile but bind the wrong views.
   */
  private SingleLocationsItemBinding(@NonNull CardView rootView, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull RelativeLayout editDelete,
      @NonNull LinearLayout linearLayoutUD, @NonNull TextView locationDevices,
      @NonNull ImageView locationImg, @NonNull TextView locationTitle,
      @NonNull TextView locationType, @NonNull TextView locationUsers,
      @NonNull CardView rootLayout, @NonNull RelativeLayout startLayout) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.editDelete = editDelete;
    this.linearLayoutUD = linearLayoutUD;
    this.locationDevices = locationDevices;
    this.locationImg = locationImg;
    this.locationTitle = locationTitle;
    this.locationType = locationType;
    this.locationUsers = locationUsers;
    this.rootLayout = rootLayout;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLocationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLocationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.single_locations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLocationsItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If several ids are absent, only the first in this sequence, starting with delete, is
      // reported, because the block is left at the first null.
      id = R.id.delete;
      ImageView delete = (ImageView) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = (ImageView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editDelete;
      RelativeLayout editDelete = (RelativeLayout) rootView.findViewById(id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.linearLayoutUD;
      LinearLayout linearLayoutUD = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutUD == null) {
        break missingId;
      }

      id = R.id.locationDevices;
      TextView locationDevices = (TextView) rootView.findViewById(id);
      if (locationDevices == null) {
        break missingId;
      }

      id = R.id.locationImg;
      ImageView locationImg = (ImageView) rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = (TextView) rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.locationType;
      TextView locationType = (TextView) rootView.findViewById(id);
      if (locationType == null) {
        break missingId;
      }

      id = R.id.locationUsers;
      TextView locationUsers = (TextView) rootView.findViewById(id);
      if (locationUsers == null) {
        break missingId;
      }

      // This step sits between lookups but leaves id untouched, so a failed cast throws
      // ClassCastException rather than the missing-view exception.
      CardView rootLayout = (CardView) rootView;

      id = R.id.startLayout;
      RelativeLayout startLayout = (RelativeLayout) rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the argument order must match the
      // constructor's parameter list.
      return new SingleLocationsItemBinding((CardView) rootView, delete, edit, editDelete,
          linearLayoutUD, locationDevices, locationImg, locationTitle, locationType, locationUsers,
          rootLayout, startLayout);
    }
    // getResourceName turns the numeric id left by the failed step into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
