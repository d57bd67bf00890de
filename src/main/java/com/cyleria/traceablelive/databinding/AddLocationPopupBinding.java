/*
 * Binds the views of the add_location_popup layout to typed public fields: cancel and save
 * buttons, a location name input, a layout section and a title. Both inflate overloads build that
 * layout and pass its root to bind. bind looks up five child views by id and builds the binding
 * only when all are found, else it throws a NullPointerException naming the first missing id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AddLocationPopupBinding implements ViewBinding {
  /**
   * bind casts the received root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextInputEditText locationName;

  @NonNull
  public final Button save;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after null checks on all five views; the argument order must match that
   * call.
   */
  private AddLocationPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull TextInputEditText locationName, @NonNull Button save,
      @NonNull LinearLayout selectAllLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.locationName = locationName;
    this.save = save;
    this.selectAllLayout = selectAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only for layout params, with attach false; addView attaches,
   * and a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static AddLocationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_location_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocationPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the save button is absent, cancel and locationName are found, the third lookup
    // breaks out with id equal to R.id.save, and the error names it.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextInputEditText locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.selectAllLayout;
      LinearLayout selectAllLayout = rootView.findViewById(id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException after all lookups
      // succeed.
      return new AddLocationPopupBinding((RelativeLayout) rootView, cancel, locationName, save,
          selectAllLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
