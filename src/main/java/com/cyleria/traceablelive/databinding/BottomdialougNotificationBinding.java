/*
 * Binds the bottomdialoug_notification layout, a ConstraintLayout root holding a text view, two
 * buttons and a LinearLayout, to typed fields. Both inflate overloads finish in bind, which looks
 * up four children by ID and takes the fifth field straight from the root. It throws if any lookup
 * fails.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class BottomdialougNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGosetting;

  @NonNull
  public final LinearLayout fragmentHistoryBottomSheetDelete;

  /**
   * This is the same object as rootView: bind fills it with the cast root, not with a lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentHistoryMenuBottom;

  private BottomdialougNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appCompatTextView, @NonNull Button btnCancel, @NonNull Button btnGosetting,
      @NonNull LinearLayout fragmentHistoryBottomSheetDelete,
      @NonNull ConstraintLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnCancel = btnCancel;
    this.btnGosetting = btnGosetting;
    this.fragmentHistoryBottomSheetDelete = fragmentHistoryBottomSheetDelete;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomdialougNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomdialougNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params, and the view is attached below so
    // the returned root is the layout's own. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomdialoug_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomdialougNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id holding the failing ID.
    // Lookups run top to bottom, so the earliest missing view is the one reported.
    missingId: {
      id = R.id.appCompatTextView;
      TextView appCompatTextView = (TextView) rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGosetting;
      Button btnGosetting = (Button) rootView.findViewById(id);
      if (btnGosetting == null) {
        break missingId;
      }

      id = R.id.fragment_history_bottom_sheet_delete;
      LinearLayout fragmentHistoryBottomSheetDelete = (LinearLayout) rootView.findViewById(id);
      if (fragmentHistoryBottomSheetDelete == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so this step never reports a
      // missing ID. If the root is not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout fragmentHistoryMenuBottom = (ConstraintLayout) rootView;

      return new BottomdialougNotificationBinding((ConstraintLayout) rootView, appCompatTextView,
          btnCancel, btnGosetting, fragmentHistoryBottomSheetDelete, fragmentHistoryMenuBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
