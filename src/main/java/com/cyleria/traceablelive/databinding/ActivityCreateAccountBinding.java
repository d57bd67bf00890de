/*
 * Wraps the inflated create-account layout, rooted in a ScrollView, so callers reach its thirteen
 * child views through final fields instead of their own lookups. Both inflate overloads inflate
 * the layout detached, add it to a parent only when asked, and pass the root to bind. bind finds
 * each child by ID and either builds the instance through the private constructor or throws a
 * NullPointerException naming the first absent view. getRoot then hands back the ScrollView.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.hbb20.CountryCodePicker;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final AppCompatEditText companyName;

  @NonNull
  public final AppCompatEditText confirmPassword;

  @NonNull
  public final CardView createAccount;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText firstName;

  /**
   * Bound from the ID i_1, and i2 from i_2; the field names drop the underscore.
   */
  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final LinearLayout loginAgain;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatEditText phoneNumber;

  /**
   * Private, so instances come only from bind, with every view already checked non-null.
   */
  private ActivityCreateAccountBinding(@NonNull ScrollView rootView, @NonNull ImageView back,
      @NonNull CountryCodePicker ccp, @NonNull AppCompatEditText companyName,
      @NonNull AppCompatEditText confirmPassword, @NonNull CardView createAccount,
      @NonNull AppCompatEditText email, @NonNull AppCompatEditText firstName,
      @NonNull ImageView i1, @NonNull ImageView i2, @NonNull AppCompatEditText lastName,
      @NonNull LinearLayout loginAgain, @NonNull AppCompatEditText password,
      @NonNull AppCompatEditText phoneNumber) {
    this.rootView = rootView;
    this.back = back;
    this.ccp = ccp;
    this.companyName = companyName;
    this.confirmPassword = confirmPassword;
    this.createAccount = createAccount;
    this.email = email;
    this.firstName = firstName;
    this.i1 = i1;
    this.i2 = i2;
    this.lastName = lastName;
    this.loginAgain = loginAgain;
    this.password = password;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the result is the layout root that bind later casts to ScrollView;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in alphabetical order of ID name, so if both email and phoneNumber are missing,
    // email is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ccp;
      // A CountryCodePicker from the com.hbb20 library; if the view with this ID has another type,
      // the generic findViewById result fails its cast with ClassCastException instead of breaking
      // out.
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.companyName;
      AppCompatEditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      AppCompatEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.createAccount;
      CardView createAccount = rootView.findViewById(id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.firstName;
      AppCompatEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.i_1;
      ImageView i1 = rootView.findViewById(id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i_2;
      ImageView i2 = rootView.findViewById(id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.lastName;
      AppCompatEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.loginAgain;
      LinearLayout loginAgain = rootView.findViewById(id);
      if (loginAgain == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      AppCompatEditText phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; rootView must itself be a ScrollView or
      // this cast throws ClassCastException.
      return new ActivityCreateAccountBinding((ScrollView) rootView, back, ccp, companyName,
          confirmPassword, createAccount, email, firstName, i1, i2, lastName, loginAgain, password,
          phoneNumber);
    }
    // getResourceName gives the package:id/entry form, so a missing back view yields "Missing
    // required view with ID: package:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
