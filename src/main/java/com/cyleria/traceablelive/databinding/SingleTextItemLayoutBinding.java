/*
 * Binds a layout whose LinearLayout root contains one text view, keeping references to the root
 * and that text view. inflate creates the layout and delegates to bind; bind reuses the root as
 * rootLayout and looks up textName by id, throwing if it is absent.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind sets it to the root, so rootLayout == getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textName;

  private SingleTextItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView textName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the LinearLayout root rather than parent; attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.single_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException without naming any id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        // This is the only break, and it follows the assignment of id, so id is always set when
        // the code after the block reads it.
        break missingId;
      }

      return new SingleTextItemLayoutBinding((LinearLayout) rootView, rootLayout, textName);
    }
    // Reached only when textName is missing; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
