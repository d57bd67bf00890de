/*
 * Binds the custom_forgtot_password layout, a CardView root holding an EditText and four
 * TextViews, to typed fields. inflate builds the tree, then bind resolves every child by ID in
 * field order. It returns a binding only when all five are found; otherwise it throws with the
 * first missing ID.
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

public final class CustomForgtotPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final TextView enterEmailText;

  @NonNull
  public final TextView forgotPasswordTExt;

  @NonNull
  public final TextView okButton;

  private CustomForgtotPasswordBinding(@NonNull CardView rootView, @NonNull TextView cancelButton,
      @NonNull EditText editTextEmail, @NonNull TextView enterEmailText,
      @NonNull TextView forgotPasswordTExt, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.editTextEmail = editTextEmail;
    this.enterEmailText = enterEmailText;
    this.forgotPasswordTExt = forgotPasswordTExt;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomForgtotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no container layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomForgtotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below keeps the returned view the layout
    // root. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_forgtot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomForgtotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set. So if a layout lacks both editTextEmail and
    // okButton, the message names editTextEmail, the earlier lookup.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      // If a view with this ID is not an EditText, this line throws ClassCastException before the
      // null check is reached.
      EditText editTextEmail = (EditText) rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.enterEmailText;
      TextView enterEmailText = (TextView) rootView.findViewById(id);
      if (enterEmailText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordTExt;
      TextView forgotPasswordTExt = (TextView) rootView.findViewById(id);
      if (forgotPasswordTExt == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the result is null.
      return new CustomForgtotPasswordBinding((CardView) rootView, cancelButton, editTextEmail,
          enterEmailText, forgotPasswordTExt, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
