/*
 * Binds the views of layout activity_profile to typed, final fields: text inputs, radio buttons, a
 * radio group, buttons and card views under a LinearLayout root. Both inflate methods inflate the
 * layout without attaching it, optionally add it to a parent, and then call bind. bind looks up
 * twenty-five ids one after another and throws a NullPointerException naming the first id that
 * finds no view. Only when all are found does it call the private constructor. getRoot then
 * returns the stored root.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and, because bind checks each view before the private constructor
 * runs, non-null in any binding a caller can obtain.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * adminType, celcious, fehrenheit, inchMercury, milibar, mmMercury and userType are held as
     * separate RadioButton fields. Whether any of them belongs to dispenseModeRadioGroup depends
     * on the layout, not on this class.
     */
    public final RadioButton adminType;
    public final ImageView backfromRegister;
    public final RadioButton celcious;
    public final CardView changePasswordButton;
    public final TextInputEditText companyName;
    public final TextInputEditText confirmPassword;
    public final TextInputEditText countryCode;
    /**
     * countryCodeLayout is the TextInputLayout bound from its own id, held apart from the
     * countryCode TextInputEditText field.
     */
    public final TextInputLayout countryCodeLayout;
    public final TextView deleteAccount;
    /**
     * The RadioGroup is bound as its own field alongside the individual RadioButton fields.
     */
    public final RadioGroup dispenseModeRadioGroup;
    public final TextInputEditText email;
    public final RadioButton fehrenheit;
    public final TextInputEditText firstName;
    public final RadioButton inchMercury;
    public final TextInputEditText lastName;
    public final RadioButton milibar;
    public final RadioButton mmMercury;
    public final TextInputEditText mobileNumber;
    public final TextInputEditText password;
    public final Button saveButton;
    /**
     * selectDeviceLocationEt is a plain EditText rather than a TextInputEditText like the other
     * text fields, so its layout widget must be castable to EditText.
     */
    public final EditText selectDeviceLocationEt;
    public final CardView signInButton;
    /**
     * The root is a LinearLayout here, unlike the RelativeLayout roots of the device bindings. It
     * is private and exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final RadioButton userType;
    public final TextView verifyEmail;
    public final TextView verifyPhone;

    /**
     * Takes twenty-five checked child views plus the root and stores them unchanged. The argument
     * order in bind must match this parameter list exactly, since several parameters share the
     * same type and a swap would still compile.
     */
    private ActivityProfileBinding(LinearLayout rootView, RadioButton adminType, ImageView backfromRegister, RadioButton celcious, CardView changePasswordButton, TextInputEditText companyName, TextInputEditText confirmPassword, TextInputEditText countryCode, TextInputLayout countryCodeLayout, TextView deleteAccount, RadioGroup dispenseModeRadioGroup, TextInputEditText email, RadioButton fehrenheit, TextInputEditText firstName, RadioButton inchMercury, TextInputEditText lastName, RadioButton milibar, RadioButton mmMercury, TextInputEditText mobileNumber, TextInputEditText password, Button saveButton, EditText selectDeviceLocationEt, CardView signInButton, RadioButton userType, TextView verifyEmail, TextView verifyPhone) {
        this.rootView = rootView;
        this.adminType = adminType;
        this.backfromRegister = backfromRegister;
        this.celcious = celcious;
        this.changePasswordButton = changePasswordButton;
        this.companyName = companyName;
        this.confirmPassword = confirmPassword;
        this.countryCode = countryCode;
        this.countryCodeLayout = countryCodeLayout;
        this.deleteAccount = deleteAccount;
        this.dispenseModeRadioGroup = dispenseModeRadioGroup;
        this.email = email;
        this.fehrenheit = fehrenheit;
        this.firstName = firstName;
        this.inchMercury = inchMercury;
        this.lastName = lastName;
        this.milibar = milibar;
        this.mmMercury = mmMercury;
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.saveButton = saveButton;
        this.selectDeviceLocationEt = selectDeviceLocationEt;
        this.signInButton = signInButton;
        this.userType = userType;
        this.verifyEmail = verifyEmail;
        this.verifyPhone = verifyPhone;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent. The root's layout_ attributes produce no LayoutParams, and the
     * returned root is not attached anywhere.
     */
    public static ActivityProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's root, which bind
        // requires. A non-null parent still lends its LayoutParams type.
        View root = layoutInflater.inflate(R.layout.activity_profile, parent, false);
        // The manual add replaces LayoutInflater's own attach. A true attachToParent with a null
        // parent fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the inflated root and a LinearLayout, or the constructor call's cast throws
     * ClassCastException. Each id is searched among view and its descendants. A found widget of
     * the wrong type throws ClassCastException at its own cast instead of reaching the null check.
     */
    public static ActivityProfileBinding bind(View view) {
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.adminType;
        // Lookups are nested so that each runs only if the one before it found a view. The first
        // missing id ends the search and leaves the remaining ids unchecked.
        RadioButton adminType = (RadioButton) view.findViewById(R.id.adminType);
        if (adminType != null) {
            missingId = R.id.backfromRegister;
            ImageView backfromRegister = (ImageView) view.findViewById(R.id.backfromRegister);
            if (backfromRegister != null) {
                missingId = R.id.celcious;
                RadioButton celcious = (RadioButton) view.findViewById(R.id.celcious);
                if (celcious != null) {
                    missingId = R.id.changePasswordButton;
                    CardView changePasswordButton = (CardView) view.findViewById(R.id.changePasswordButton);
                    if (changePasswordButton != null) {
                        missingId = R.id.companyName;
                        TextInputEditText companyName = (TextInputEditText) view.findViewById(R.id.companyName);
                        if (companyName != null) {
                            missingId = R.id.confirmPassword;
                            TextInputEditText confirmPassword = (TextInputEditText) view.findViewById(R.id.confirmPassword);
                            if (confirmPassword != null) {
                                missingId = R.id.countryCode;
                                TextInputEditText countryCode = (TextInputEditText) view.findViewById(R.id.countryCode);
                                if (countryCode != null) {
                                    missingId = R.id.countryCodeLayout;
                                    // The TextInputLayout and its TextInputEditText are separate
                                    // ids, so both must be present for binding to succeed.
                                    TextInputLayout countryCodeLayout = (TextInputLayout) view.findViewById(R.id.countryCodeLayout);
                                    if (countryCodeLayout != null) {
                                        missingId = R.id.deleteAccount;
                                        TextView deleteAccount = (TextView) view.findViewById(R.id.deleteAccount);
                                        if (deleteAccount != null) {
                                            missingId = R.id.dispenseModeRadioGroup;
                                            // A null here leaves missingId at
                                            // R.id.dispenseModeRadioGroup; for example, a layout
                                            // without that group fails with that id even though
                                            // the ten earlier views were found.
                                            RadioGroup dispenseModeRadioGroup = (RadioGroup) view.findViewById(R.id.dispenseModeRadioGroup);
                                            if (dispenseModeRadioGroup != null) {
                                                missingId = R.id.email;
                                                TextInputEditText email = (TextInputEditText) view.findViewById(R.id.email);
                                                if (email != null) {
                                                    missingId = R.id.fehrenheit;
                                                    RadioButton fehrenheit = (RadioButton) view.findViewById(R.id.fehrenheit);
                                                    if (fehrenheit != null) {
                                                        missingId = R.id.firstName;
                                                        TextInputEditText firstName = (TextInputEditText) view.findViewById(R.id.firstName);
                                                        if (firstName != null) {
                                                            missingId = R.id.inchMercury;
                                                            RadioButton inchMercury = (RadioButton) view.findViewById(R.id.inchMercury);
                                                            if (inchMercury != null) {
                                                                missingId = R.id.lastName;
                                                                TextInputEditText lastName = (TextInputEditText) view.findViewById(R.id.lastName);
                                                                if (lastName != null) {
                                                                    missingId = R.id.milibar;
                                                                    RadioButton milibar = (RadioButton) view.findViewById(R.id.milibar);
                                                                    if (milibar != null) {
                                                                        missingId = R.id.mmMercury;
                                                                        RadioButton mmMercury = (RadioButton) view.findViewById(R.id.mmMercury);
                                                                        if (mmMercury != null) {
                                                                            missingId = R.id.mobileNumber;
                                                                            TextInputEditText mobileNumber = (TextInputEditText) view.findViewById(R.id.mobileNumber);
                                                                            if (mobileNumber != null) {
                                                                                missingId = R.id.password;
                                                                                TextInputEditText password = (TextInputEditText) view.findViewById(R.id.password);
                                                                                if (password != null) {
                                                                                    missingId = R.id.saveButton;
                                                                                    Button saveButton = (Button) view.findViewById(R.id.saveButton);
                                                                                    if (saveButton != null) {
                                                                                        missingId = R.id.selectDeviceLocationEt;
                                                                                        // Cast to EditText, so a TextInputEditText under
                                                                                        // this id would also pass, being a subclass of
                                                                                        // EditText.
                                                                                        EditText selectDeviceLocationEt = (EditText) view.findViewById(R.id.selectDeviceLocationEt);
                                                                                        if (selectDeviceLocationEt != null) {
                                                                                            missingId = R.id.signInButton;
                                                                                            CardView signInButton = (CardView) view.findViewById(R.id.signInButton);
                                                                                            if (signInButton != null) {
                                                                                                missingId = R.id.userType;
                                                                                                RadioButton userType = (RadioButton) view.findViewById(R.id.userType);
                                                                                                if (userType != null) {
                                                                                                    missingId = R.id.verifyEmail;
                                                                                                    TextView verifyEmail = (TextView) view.findViewById(R.id.verifyEmail);
                                                                                                    if (verifyEmail != null) {
                                                                                                        missingId = R.id.verifyPhone;
                                                                                                        TextView verifyPhone = (TextView) view.findViewById(R.id.verifyPhone);
                                                                                                        if (verifyPhone != null) {
                                                                                                            // Reached only after all twenty-five lookups
                                                                                                            // succeed. The passed-in view becomes the stored
                                                                                                            // root.
                                                                                                            return new ActivityProfileBinding((LinearLayout) view, adminType, backfromRegister, celcious, changePasswordButton, companyName, confirmPassword, countryCode, countryCodeLayout, deleteAccount, dispenseModeRadioGroup, email, fehrenheit, firstName, inchMercury, lastName, milibar, mmMercury, mobileNumber, password, saveButton, selectDeviceLocationEt, signInButton, userType, verifyEmail, verifyPhone);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup drops through the nested blocks to here. missingId then holds the
        // first id that found no view, and getResourceName renders it as package:type/entry for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
