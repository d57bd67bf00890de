/*
 * Binds the fragment_seven_six_add_edit_user layout to eight typed view fields under a
 * LinearLayout root. inflate creates the layout and delegates to bind. bind finds each child by ID
 * and calls the private constructor only after every lookup succeeds, so a returned instance never
 * holds a null view. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentSevenSixAddEditUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * admin and standard are TextViews found separately from adminStandardLayout; this class records
   * no choice between them.
   */
  @NonNull
  public final TextView admin;

  @NonNull
  public final LinearLayout adminStandardLayout;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a plain EditText, unlike passcode's TextInputEditText; if the layout element's
   * type changes, this field type must change too, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputEditText passcode;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView standard;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentSevenSixAddEditUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView admin, @NonNull LinearLayout adminStandardLayout, @NonNull ImageView back,
      @NonNull EditText name, @NonNull TextInputEditText passcode, @NonNull Button save,
      @NonNull TextView standard, @NonNull RelativeLayout topBar) {
    // The constructor only stores references; the null checks that justify the @NonNull
    // annotations all happen in bind before it is called.
    this.rootView = rootView;
    this.admin = admin;
    this.adminStandardLayout = adminStandardLayout;
    this.back = back;
    this.name = name;
    this.passcode = passcode;
    this.save = save;
    this.standard = standard;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixAddEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so layout_ attributes on the XML root are dropped and the caller must
    // add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixAddEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false so that the explicit addView
    // below is the single place the root is attached.
    View root = inflater.inflate(R.layout.fragment_seven_six_add_edit_user, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixAddEditUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its ID.
    int id;
    missingId: {
      id = R.id.admin;
      TextView admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.adminStandardLayout;
      LinearLayout adminStandardLayout = rootView.findViewById(id);
      if (adminStandardLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passcode;
      TextInputEditText passcode = rootView.findViewById(id);
      if (passcode == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentSevenSixAddEditUserBinding((LinearLayout) rootView, admin, adminStandardLayout, back, name, passcode, save, standard, topBar);
    }
    // Example: with back absent but admin and adminStandardLayout present, id holds R.id.back and
    // the message names that resource; later views such as save are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
