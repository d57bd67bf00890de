/*
 * Binds the verify_mobile_popup layout, a RelativeLayout root, to its mobile entry views. These
 * are two EditTexts for the number and the code, two LinearLayout groups, and three TextViews for
 * send, resend and skip. Both inflate overloads inflate the layout and call bind, which looks up
 * the seven children in order. It throws a NullPointerException naming the first ID not found, so
 * a returned binding has every field set.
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

public final class VerifyMobilePopupBinding implements ViewBinding {
  /**
   * The root view bind received; getRoot returns it for callers to place in a dialog or screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText mobileOTP;

  @NonNull
  public final LinearLayout otpMobileLayout;

  @NonNull
  public final TextView resendMobileOTP;

  @NonNull
  public final TextView sendMobileOTP;

  @NonNull
  public final TextView skipMobileOTP;

  private VerifyMobilePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emailLayout, @NonNull EditText mobileNumber,
      @NonNull EditText mobileOTP, @NonNull LinearLayout otpMobileLayout,
      @NonNull TextView resendMobileOTP, @NonNull TextView sendMobileOTP,
      @NonNull TextView skipMobileOTP) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.mobileNumber = mobileNumber;
    this.mobileOTP = mobileOTP;
    this.otpMobileLayout = otpMobileLayout;
    this.resendMobileOTP = resendMobileOTP;
    this.sendMobileOTP = sendMobileOTP;
    this.skipMobileOTP = skipMobileOTP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyMobilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyMobilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the inflater returns the popup root rather than the
    // parent.
    View root = inflater.inflate(R.layout.verify_mobile_popup, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyMobilePopupBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error message can identify the missing child.
    int id;
    missingId: {
      // Looks up R.id.emailLayout, the same ID VerifyEmailPopupBinding uses, so this layout must
      // also define a view with that ID or bind fails here.
      id = R.id.emailLayout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.mobileOTP;
      EditText mobileOTP = rootView.findViewById(id);
      if (mobileOTP == null) {
        break missingId;
      }

      id = R.id.otpMobileLayout;
      LinearLayout otpMobileLayout = rootView.findViewById(id);
      if (otpMobileLayout == null) {
        break missingId;
      }

      id = R.id.resendMobileOTP;
      TextView resendMobileOTP = rootView.findViewById(id);
      if (resendMobileOTP == null) {
        break missingId;
      }

      id = R.id.sendMobileOTP;
      TextView sendMobileOTP = rootView.findViewById(id);
      if (sendMobileOTP == null) {
        break missingId;
      }

      id = R.id.skipMobileOTP;
      TextView skipMobileOTP = rootView.findViewById(id);
      if (skipMobileOTP == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new VerifyMobilePopupBinding((RelativeLayout) rootView, emailLayout, mobileNumber,
          mobileOTP, otpMobileLayout, resendMobileOTP, sendMobileOTP, skipMobileOTP);
    }
    // Resolves the last attempted ID to its full name, for example one ending in id/mobileOTP when
    // that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
