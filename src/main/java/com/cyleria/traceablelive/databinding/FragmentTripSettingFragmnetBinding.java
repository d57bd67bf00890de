/*
 * Gives direct, typed references to the views of the fragment_trip_setting_fragmnet layout, so
 * callers don't have to look them up one by one. A caller either calls inflate, which builds the
 * view tree and hands its root to bind, or calls bind on a root it already has. bind resolves
 * every required ID under that root before it constructs anything, so each public field of an
 * existing instance is non-null. No other state is held: all fields are final and set once.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

/**
 * Instances come only from bind, directly or through either inflate overload, because the
 * constructor is private.
 */
public final class FragmentTripSettingFragmnetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the view it is given to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cardHeader;

  @NonNull
  public final CardView cardSerialNumber;

  @NonNull
  public final RelativeLayout cardViewInner;

  @NonNull
  public final RecyclerView rvTripSettings;

  @NonNull
  public final TextView txtLoggingLevelInteval;

  @NonNull
  public final TextView txtTripDeviceName;

  @NonNull
  public final TextView txtTripName4settings;

  @NonNull
  public final TextView txtTripSerialNumber;

  @NonNull
  public final TextView txtTripSerialNumber4settings;

  private FragmentTripSettingFragmnetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cardHeader, @NonNull CardView cardSerialNumber,
      @NonNull RelativeLayout cardViewInner, @NonNull RecyclerView rvTripSettings,
      @NonNull TextView txtLoggingLevelInteval, @NonNull TextView txtTripDeviceName,
      @NonNull TextView txtTripName4settings, @NonNull TextView txtTripSerialNumber,
      @NonNull TextView txtTripSerialNumber4settings) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.cardSerialNumber = cardSerialNumber;
    this.cardViewInner = cardViewInner;
    this.rvTripSettings = rvTripSettings;
    this.txtLoggingLevelInteval = txtLoggingLevelInteval;
    this.txtTripDeviceName = txtTripDeviceName;
    this.txtTripName4settings = txtTripName4settings;
    this.txtTripSerialNumber = txtTripSerialNumber;
    this.txtTripSerialNumber4settings = txtTripSerialNumber4settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSettingFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSettingFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // done by the explicit addView below, hence false here.
    View root = inflater.inflate(R.layout.fragment_trip_setting_fragmnet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSettingFragmnetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, while id still holds
    // the ID being checked. For example, if card_header is found but card_serial_number is not, id
    // is R.id.card_serial_number at the break, and that is the name reported below.
    missingId: {
      id = R.id.card_header;
      RelativeLayout cardHeader = rootView.findViewById(id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_serial_number;
      CardView cardSerialNumber = rootView.findViewById(id);
      if (cardSerialNumber == null) {
        break missingId;
      }

      id = R.id.card_view_inner;
      RelativeLayout cardViewInner = rootView.findViewById(id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = R.id.rv_tripSettings;
      RecyclerView rvTripSettings = rootView.findViewById(id);
      if (rvTripSettings == null) {
        break missingId;
      }

      id = R.id.txt_loggingLevelInteval;
      TextView txtLoggingLevelInteval = rootView.findViewById(id);
      if (txtLoggingLevelInteval == null) {
        break missingId;
      }

      id = R.id.txt_tripDeviceName;
      TextView txtTripDeviceName = rootView.findViewById(id);
      if (txtTripDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_tripName4settings;
      TextView txtTripName4settings = rootView.findViewById(id);
      if (txtTripName4settings == null) {
        break missingId;
      }

      id = R.id.txt_tripSerialNumber;
      TextView txtTripSerialNumber = rootView.findViewById(id);
      if (txtTripSerialNumber == null) {
        break missingId;
      }

      id = R.id.txt_tripSerialNumber4settings;
      TextView txtTripSerialNumber4settings = rootView.findViewById(id);
      if (txtTripSerialNumber4settings == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast runs after them, so a missing child
      // is reported before a wrong root type would be.
      return new FragmentTripSettingFragmnetBinding((ConstraintLayout) rootView, cardHeader,
          cardSerialNumber, cardViewInner, rvTripSettings, txtLoggingLevelInteval,
          txtTripDeviceName, txtTripName4settings, txtTripSerialNumber,
          txtTripSerialNumber4settings);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry, so
    // the message names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
