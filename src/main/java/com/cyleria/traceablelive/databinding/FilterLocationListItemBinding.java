/*
 * Binds the filter_location_list_item layout, an ImageView, a CheckBox and a TextView under a
 * LinearLayout root, to typed fields. inflate produces the tree, attaching it to the given parent
 * if asked. bind then finds each child by ID once and throws if any is missing.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FilterLocationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox selectLocationCheckbox;

  @NonNull
  public final TextView textView;

  private FilterLocationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull CheckBox selectLocationCheckbox,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectLocationCheckbox = selectLocationCheckbox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. The root is attached by hand below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLocationListItemBinding bind(@NonNull View rootView) {
    int id;
    // On the first failed lookup, the break skips the rest, and id still holds that child's ID for
    // the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectLocationCheckbox;
      CheckBox selectLocationCheckbox = (CheckBox) rootView.findViewById(id);
      if (selectLocationCheckbox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a LinearLayout.
      return new FilterLocationListItemBinding((LinearLayout) rootView, imageView,
          selectLocationCheckbox, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
