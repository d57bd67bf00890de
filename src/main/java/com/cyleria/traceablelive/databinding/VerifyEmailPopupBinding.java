/*
 * Binds the verify_email_popup layout, a RelativeLayout root, to its email entry views. These are
 * two EditTexts for the address and the code, two LinearLayout groups, and three TextViews for
 * send, resend and skip. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the seven children in a fixed order. It throws a NullPointerException naming the first
 * missing ID, so a returned binding never holds a null field.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class VerifyEmailPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText emailOTP;

  @NonNull
  public final LinearLayout otpEmailLayout;

  @NonNull
  public final TextView resendEmailOTP;

  @NonNull
  public final TextView sendEmailOTP;

  @NonNull
  public final TextView skipEmailOTP;

  private VerifyEmailPopupBinding(@NonNull RelativeLayout rootView, @NonNull EditText emailId,
      @NonNull LinearLayout emailLayout, @NonNull EditText emailOTP,
      @NonNull LinearLayout otpEmailLayout, @NonNull TextView resendEmailOTP,
      @NonNull TextView sendEmailOTP, @NonNull TextView skipEmailOTP) {
    this.rootView = rootView;
    this.emailId = emailId;
    this.emailLayout = emailLayout;
    this.emailOTP = emailOTP;
    this.otpEmailLayout = otpEmailLayout;
    this.resendEmailOTP = resendEmailOTP;
    this.sendEmailOTP = sendEmailOTP;
    this.skipEmailOTP = skipEmailOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyEmailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyEmailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the popup root; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.verify_email_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyEmailPopupBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up so the failure path can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block, skipping construction and reaching the
    // throw below.
    missingId: {
      id = R.id.emailId;
      EditText emailId = rootView.findViewById(id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailOTP;
      EditText emailOTP = rootView.findViewById(id);
      if (emailOTP == null) {
        break missingId;
      }

      id = R.id.otpEmailLayout;
      LinearLayout otpEmailLayout = rootView.findViewById(id);
      if (otpEmailLayout == null) {
        break missingId;
      }

      id = R.id.resendEmailOTP;
      TextView resendEmailOTP = rootView.findViewById(id);
      if (resendEmailOTP == null) {
        break missingId;
      }

      id = R.id.sendEmailOTP;
      TextView sendEmailOTP = rootView.findViewById(id);
      if (sendEmailOTP == null) {
        break missingId;
      }

      id = R.id.skipEmailOTP;
      TextView skipEmailOTP = rootView.findViewById(id);
      if (skipEmailOTP == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new VerifyEmailPopupBinding((RelativeLayout) rootView, emailId, emailLayout, emailOTP,
          otpEmailLayout, resendEmailOTP, sendEmailOTP, skipEmailOTP);
    }
    // Gives the full resource name of the last attempted ID, for example one ending in id/emailOTP
    // when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
