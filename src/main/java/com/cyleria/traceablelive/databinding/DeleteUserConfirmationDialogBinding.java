/*
 * Binds the delete_user_confirmation_dialog layout, a CardView root holding a nested CardView, a
 * TextView and an EditText, to typed fields. bind looks each child up by ID and either returns the
 * complete binding or throws, naming the first missing one.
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

public final class DeleteUserConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView deleteAccount;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText typedText;

  private DeleteUserConfirmationDialogBinding(@NonNull CardView rootView,
      @NonNull CardView deleteAccount, @NonNull TextView emailText, @NonNull EditText typedText) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.emailText = emailText;
    this.typedText = typedText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteUserConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; callers add getRoot() to a container themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteUserConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only drives layout params. A true attachToParent requires a non-null parent because
    // of the addView below.
    View root = inflater.inflate(R.layout.delete_user_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteUserConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the error reports: deleteAccount, then emailText, then
    // typedText, stopping at the first null.
    missingId: {
      id = R.id.deleteAccount;
      CardView deleteAccount = (CardView) rootView.findViewById(id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = (TextView) rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.typedText;
      EditText typedText = (EditText) rootView.findViewById(id);
      if (typedText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a CardView.
      return new DeleteUserConfirmationDialogBinding((CardView) rootView, deleteAccount, emailText,
          typedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
