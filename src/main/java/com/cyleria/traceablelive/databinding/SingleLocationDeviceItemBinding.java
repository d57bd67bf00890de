/*
 * Wraps the single_location_device_item layout, a CardView holding one required TextView, so
 * callers get that TextView as a typed field instead of searching for it. inflate creates the tree
 * and passes it to bind, which either returns the binding or throws NullPointerException naming
 * the id that was absent.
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

public final class SingleLocationDeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView locationDeviceId;

  private SingleLocationDeviceItemBinding(@NonNull CardView rootView,
      @NonNull TextView locationDeviceId) {
    this.rootView = rootView;
    this.locationDeviceId = locationDeviceId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLocationDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLocationDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. When attachToParent is true the root is added
    // to parent afterwards, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.single_location_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLocationDeviceItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.locationDeviceId;
      TextView locationDeviceId = (TextView) rootView.findViewById(id);
      if (locationDeviceId == null) {
        break missingId;
      }

      // Reaching here means locationDeviceId was found; the cast still fails if the root is not a
      // CardView.
      return new SingleLocationDeviceItemBinding((CardView) rootView, locationDeviceId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
