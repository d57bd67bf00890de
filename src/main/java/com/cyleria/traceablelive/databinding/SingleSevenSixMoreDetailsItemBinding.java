/*
 * Binds a small card layout holding one text view, keeping a reference to that view and to the
 * card itself. inflate creates the layout and passes its root to bind, which looks up the text
 * view by id and throws if it is absent. The card is exposed twice, through getRoot and through
 * rootLayout, both pointing at the same object.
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

public final class SingleSevenSixMoreDetailsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView name;

  /**
   * Not found by id: bind sets it to the root, so rootLayout == getRoot().
   */
  @NonNull
  public final CardView rootLayout;

  private SingleSevenSixMoreDetailsItemBinding(@NonNull CardView rootView, @NonNull TextView name,
      @NonNull CardView rootLayout) {
    this.rootView = rootView;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSevenSixMoreDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSevenSixMoreDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the card rather than parent;
    // attachment happens below when requested.
    View root = inflater.inflate(R.layout.single_seven_six_more_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSevenSixMoreDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException after name has already
      // been found.
      CardView rootLayout = (CardView) rootView;

      return new SingleSevenSixMoreDetailsItemBinding((CardView) rootView, name, rootLayout);
    }
    // Reached only when name is missing; id still holds its value, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
