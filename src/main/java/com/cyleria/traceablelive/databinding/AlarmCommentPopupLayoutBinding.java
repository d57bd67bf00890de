/*
 * Binds the alarm_comment_popup_layout views, a button, a TextInputEditText and a RecyclerView
 * under a LinearLayout root, to typed fields. Callers either inflate through one of the overloads
 * or pass an already inflated root to bind. Either way, the three children are found by ID once
 * and kept in final fields.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

public final class AlarmCommentPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCommentButton;

  @NonNull
  public final TextInputEditText commentEt;

  @NonNull
  public final RecyclerView commentsList;

  private AlarmCommentPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button addCommentButton, @NonNull TextInputEditText commentEt,
      @NonNull RecyclerView commentsList) {
    this.rootView = rootView;
    this.addCommentButton = addCommentButton;
    this.commentEt = commentEt;
    this.commentsList = commentsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmCommentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmCommentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation rather than by the inflater, so bind gets the layout
    // root, not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alarm_comment_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmCommentPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order addCommentButton, commentEt, commentsList. The first null one
    // breaks out with id left at its value, so only that one is reported.
    missingId: {
      id = R.id.addCommentButton;
      Button addCommentButton = (Button) rootView.findViewById(id);
      if (addCommentButton == null) {
        break missingId;
      }

      id = R.id.commentEt;
      TextInputEditText commentEt = (TextInputEditText) rootView.findViewById(id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.commentsList;
      RecyclerView commentsList = (RecyclerView) rootView.findViewById(id);
      if (commentsList == null) {
        break missingId;
      }

      return new AlarmCommentPopupLayoutBinding((LinearLayout) rootView, addCommentButton,
          commentEt, commentsList);
    }
    // getResourceName gives the package-qualified form, such as
    // "com.cyleria.traceablelive:id/commentEt", which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning a partly filled binding, so every field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
