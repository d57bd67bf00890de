/*
 * Gives typed access to the image and text views of the single_dataloggertrips_item layout. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each child by id
 * and stops at the first one that is absent. Otherwise it builds an instance whose final fields
 * keep those views for its life. bind can also be called on a root inflated elsewhere, as long as
 * that root is a CardView.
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

public final class SingleDataloggertripsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dataloggerTipsImg;

  @NonNull
  public final TextView dataloggerTipsName;

  private SingleDataloggertripsItemBinding(@NonNull CardView rootView,
      @NonNull ImageView dataloggerTipsImg, @NonNull TextView dataloggerTipsName) {
    this.rootView = rootView;
    this.dataloggerTipsImg = dataloggerTipsImg;
    this.dataloggerTipsName = dataloggerTipsName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDataloggertripsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDataloggertripsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout parameters, and addView
    // below does the attaching. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.single_dataloggertrips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDataloggertripsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dataloggerTipsImg;
      ImageView dataloggerTipsImg = rootView.findViewById(id);
      if (dataloggerTipsImg == null) {
        break missingId;
      }

      id = R.id.dataloggerTipsName;
      TextView dataloggerTipsName = rootView.findViewById(id);
      if (dataloggerTipsName == null) {
        break missingId;
      }

      // Reached only when both lookups found their view; the cast throws ClassCastException when
      // the layout root is not a CardView.
      return new SingleDataloggertripsItemBinding((CardView) rootView, dataloggerTipsImg,
          dataloggerTipsName);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name, so
    // the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
