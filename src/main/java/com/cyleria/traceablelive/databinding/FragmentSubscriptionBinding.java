/*
 * Binds the fragment_subscription layout to typed view fields: several TextViews, two
 * LinearLayouts and two ImageViews, all under a RelativeLayout root. Inflating goes through the
 * three-argument inflate, which defers to bind. bind looks up nine views in turn and calls the
 * private constructor only when none is missing. The object holds nothing but view references, and
 * getRoot hands back the top view that callers install.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout before storing it here, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountSubscription;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout goLayout;

  @NonNull
  public final ImageView isGoIntegrationEnabledIv;

  @NonNull
  public final ImageView isSMSEnabledIv;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final TextView subscriptionTerm;

  @NonNull
  public final TextView termText;

  @NonNull
  public final TextView updatePlan;

  private FragmentSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountSubscription, @NonNull TextView companyName,
      @NonNull LinearLayout goLayout, @NonNull ImageView isGoIntegrationEnabledIv,
      @NonNull ImageView isSMSEnabledIv, @NonNull LinearLayout smsLayout,
      @NonNull TextView subscriptionTerm, @NonNull TextView termText,
      @NonNull TextView updatePlan) {
    this.rootView = rootView;
    this.accountSubscription = accountSubscription;
    this.companyName = companyName;
    this.goLayout = goLayout;
    this.isGoIntegrationEnabledIv = isGoIntegrationEnabledIv;
    this.isSMSEnabledIv = isSMSEnabledIv;
    this.smsLayout = smsLayout;
    this.subscriptionTerm = subscriptionTerm;
    this.termText = termText;
    this.updatePlan = updatePlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // its layout parameters are left for the caller to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent is used only to build layout
    // parameters, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If isGoIntegrationEnabledIv is absent, the three earlier lookups succeed and the fourth
    // breaks out with id equal to R.id.isGoIntegrationEnabledIv. The remaining five views are
    // never searched.
    missingId: {
      id = R.id.accountSubscription;
      TextView accountSubscription = rootView.findViewById(id);
      if (accountSubscription == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.goLayout;
      LinearLayout goLayout = rootView.findViewById(id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.isGoIntegrationEnabledIv;
      ImageView isGoIntegrationEnabledIv = rootView.findViewById(id);
      if (isGoIntegrationEnabledIv == null) {
        break missingId;
      }

      id = R.id.isSMSEnabledIv;
      ImageView isSMSEnabledIv = rootView.findViewById(id);
      if (isSMSEnabledIv == null) {
        break missingId;
      }

      id = R.id.smsLayout;
      LinearLayout smsLayout = rootView.findViewById(id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionTerm;
      TextView subscriptionTerm = rootView.findViewById(id);
      if (subscriptionTerm == null) {
        break missingId;
      }

      id = R.id.termText;
      TextView termText = rootView.findViewById(id);
      if (termText == null) {
        break missingId;
      }

      id = R.id.updatePlan;
      TextView updatePlan = rootView.findViewById(id);
      if (updatePlan == null) {
        break missingId;
      }

      // This is reached only when all nine lookups returned views, which is what lets every field
      // carry @NonNull.
      return new FragmentSubscriptionBinding((RelativeLayout) rootView, accountSubscription,
          companyName, goLayout, isGoIntegrationEnabledIv, isSMSEnabledIv, smsLayout,
          subscriptionTerm, termText, updatePlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, so a caller that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
