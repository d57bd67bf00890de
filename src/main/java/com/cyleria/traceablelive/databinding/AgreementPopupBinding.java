/*
 * Binds the views of the agreement_popup layout to typed fields so callers need no lookups of
 * their own. Both inflate overloads end in bind, which finds six child views by ID under a
 * RelativeLayout root and builds the binding. If a view cannot be found, binding stops with an
 * exception that names its ID.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class AgreementPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView decline;

  @NonNull
  public final TextView downloadAgreement;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView skip;

  private AgreementPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree,
      @NonNull LinearLayout buttonLayout, @NonNull TextView decline,
      @NonNull TextView downloadAgreement, @NonNull TextView message, @NonNull TextView skip) {
    this.rootView = rootView;
    this.agree = agree;
    this.buttonLayout = buttonLayout;
    this.decline = decline;
    this.downloadAgreement = downloadAgreement;
    this.message = message;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only to build layout params, and attaching
    // happens below so bind always receives the layout's own root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.agreement_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementPopupBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so a break leaves it set to the first missing
    // view. Lookups run in field order, so if agree and buttonLayout are both absent, only agree
    // is reported.
    missingId: {
      id = R.id.agree;
      TextView agree = (TextView) rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = (LinearLayout) rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.decline;
      TextView decline = (TextView) rootView.findViewById(id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.downloadAgreement;
      TextView downloadAgreement = (TextView) rootView.findViewById(id);
      if (downloadAgreement == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = (TextView) rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new AgreementPopupBinding((RelativeLayout) rootView, agree, buttonLayout, decline,
          downloadAgreement, message, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
