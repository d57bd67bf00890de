/*
 * Holds typed references into the save_notification_custom_popup layout: a CardView root with
 * message, ok and cancel TextViews and a typedText EditText. inflate creates the tree and bind
 * checks the four ids in order, throwing with the first missing id's resource name. A returned
 * binding therefore has every field set. Reading the entered text or wiring the ok and cancel
 * clicks is left to callers.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SaveNotificationCustomPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText typedText;

  private SaveNotificationCustomPopupBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull TextView message, @NonNull TextView ok, @NonNull EditText typedText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.message = message;
    this.ok = ok;
    this.typedText = typedText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveNotificationCustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveNotificationCustomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.save_notification_custom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveNotificationCustomPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.typedText;
      // A view with this id that is not an EditText throws ClassCastException here rather than
      // being reported as missing.
      EditText typedText = rootView.findViewById(id);
      if (typedText == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new SaveNotificationCustomPopupBinding((CardView) rootView, cancel, message, ok,
          typedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
