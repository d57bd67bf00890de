/*
 * Binds the views of the activity_user_from_active_inactive layout to typed public fields for a
 * form holding name, email, phone, password, unit radio buttons and a device location field. Both
 * inflate overloads create the tree from that layout and pass its root to bind, which finds
 * twenty-one child views by id in a fixed order and gives them, with the root, to the private
 * constructor. An instance exists only when every one of those views was found. Otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class ActivityUserFromActiveInactiveBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the received view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton adminButton;

  @NonNull
  public final Toolbar appBar;

  /**
   * A CountryCodePicker from the com.hbb20 library, looked up like any other view and stored as
   * is.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final RadioButton celcious;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputEditText countryCode;

  @NonNull
  public final ImageView delete;

  /**
   * The group and each of its radio buttons are bound as separate required fields, so removing any
   * single button from the layout makes bind fail.
   */
  @NonNull
  public final RadioGroup dispenseModeRadioGroup;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final RadioButton fehrenheit;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final RadioButton inchMercury;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final RadioButton milibar;

  @NonNull
  public final RadioButton mmMercury;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final CardView notificationCard;

  /**
   * Although named like a layout, this field is typed CardView, and the view with this id must be
   * a CardView or the assignment in bind fails.
   */
  @NonNull
  public final CardView passwordLayout;

  @NonNull
  public final EditText selectDeviceLocationEt;

  @NonNull
  public final RadioButton userButton;

  /**
   * Only bind calls this constructor, after checking each of the twenty-one views for null; the
   * parameter order must line up with the call in bind, and several neighbours share a type, so a
   * swap would still compile.
   */
  private ActivityUserFromActiveInactiveBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton adminButton, @NonNull Toolbar appBar, @NonNull CountryCodePicker ccp,
      @NonNull RadioButton celcious, @NonNull TextInputEditText confirmPassword,
      @NonNull TextInputEditText countryCode, @NonNull ImageView delete,
      @NonNull RadioGroup dispenseModeRadioGroup, @NonNull TextInputEditText email,
      @NonNull RadioButton fehrenheit, @NonNull TextInputEditText firstName,
      @NonNull RadioButton inchMercury, @NonNull TextInputEditText lastName,
      @NonNull RadioButton milibar, @NonNull RadioButton mmMercury,
      @NonNull TextInputEditText mobileNumber, @NonNull TextInputEditText newPassword,
      @NonNull CardView notificationCard, @NonNull CardView passwordLayout,
      @NonNull EditText selectDeviceLocationEt, @NonNull RadioButton userButton) {
    this.rootView = rootView;
    this.adminButton = adminButton;
    this.appBar = appBar;
    this.ccp = ccp;
    this.celcious = celcious;
    this.confirmPassword = confirmPassword;
    this.countryCode = countryCode;
    this.delete = delete;
    this.dispenseModeRadioGroup = dispenseModeRadioGroup;
    this.email = email;
    this.fehrenheit = fehrenheit;
    this.firstName = firstName;
    this.inchMercury = inchMercury;
    this.lastName = lastName;
    this.milibar = milibar;
    this.mmMercury = mmMercury;
    this.mobileNumber = mobileNumber;
    this.newPassword = newPassword;
    this.notificationCard = notificationCard;
    this.passwordLayout = passwordLayout;
    this.selectDeviceLocationEt = selectDeviceLocationEt;
    this.userButton = userButton;
  }

  /**
   * Returns the stored root object that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are dropped and the view is left
   * unattached.
   */
  @NonNull
  public static ActivityUserFromActiveInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build fitting layout params while attach stays false; the
   * addView call does the attaching. A null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityUserFromActiveInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_from_active_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; findViewById returns the first match in the tree, so a
   * duplicated id binds only one of the views.
   */
  @NonNull
  public static ActivityUserFromActiveInactiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if all views through selectDeviceLocationEt exist but userButton is missing, twenty
    // lookups succeed and the twenty-first breaks out with id set to R.id.userButton, which the
    // error then names.
    missingId: {
      id = R.id.adminButton;
      RadioButton adminButton = rootView.findViewById(id);
      if (adminButton == null) {
        break missingId;
      }

      // The id here is app_bar while the field is appBar, so the names differ between layout and
      // code.
      id = R.id.app_bar;
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.celcious;
      RadioButton celcious = rootView.findViewById(id);
      if (celcious == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextInputEditText countryCode = rootView.findViewById(id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dispenseModeRadioGroup;
      RadioGroup dispenseModeRadioGroup = rootView.findViewById(id);
      if (dispenseModeRadioGroup == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fehrenheit;
      RadioButton fehrenheit = rootView.findViewById(id);
      if (fehrenheit == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.inchMercury;
      RadioButton inchMercury = rootView.findViewById(id);
      if (inchMercury == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.milibar;
      RadioButton milibar = rootView.findViewById(id);
      if (milibar == null) {
        break missingId;
      }

      id = R.id.mmMercury;
      RadioButton mmMercury = rootView.findViewById(id);
      if (mmMercury == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextInputEditText mobileNumber = rootView.findViewById(id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      CardView notificationCard = rootView.findViewById(id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      CardView passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.selectDeviceLocationEt;
      EditText selectDeviceLocationEt = rootView.findViewById(id);
      if (selectDeviceLocationEt == null) {
        break missingId;
      }

      id = R.id.userButton;
      RadioButton userButton = rootView.findViewById(id);
      if (userButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityUserFromActiveInactiveBinding((LinearLayout) rootView, adminButton, appBar,
          ccp, celcious, confirmPassword, countryCode, delete, dispenseModeRadioGroup, email,
          fehrenheit, firstName, inchMercury, lastName, milibar, mmMercury, mobileNumber,
          newPassword, notificationCard, passwordLayout, selectDeviceLocationEt, userButton);
    }
    // Turns the numeric id left from the failed lookup into its full package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
