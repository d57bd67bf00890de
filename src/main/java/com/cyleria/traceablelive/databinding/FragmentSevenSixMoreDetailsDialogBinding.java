/*
 * Binds the fragment_seven_six_more_details_dialog layout, whose LinearLayout root is exposed
 * twice: as rootView through getRoot and as bottomSheetLayout. bind casts the root before any
 * lookup. It then resolves the two remaining children by id and throws NullPointerException naming
 * the first one that is missing.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

@SuppressWarnings("UnusedDeclaration")
public final class FragmentSevenSixMoreDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final TextView tvTitle;

  private FragmentSevenSixMoreDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull RecyclerView settingsList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.settingsList = settingsList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixMoreDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixMoreDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seven_six_more_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixMoreDetailsDialogBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet layout.
    LinearLayout bottomSheetLayout = (LinearLayout) rootView;

    // Only the two child lookups below use id; bottomSheetLayout needs no check because it is the
    // root that was passed in.
    int id;
    missingId: {
      id = R.id.settingsList;
      RecyclerView settingsList = rootView.findViewById(id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This second cast repeats the earlier one on the same object, so it cannot fail once the
      // first has succeeded.
      return new FragmentSevenSixMoreDetailsDialogBinding((LinearLayout) rootView, bottomSheetLayout,
          settingsList, tvTitle);
    }
    // Example: if settingsList is found but tvTitle is not, the message carries the resource name
    // of R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
