/*
 * Binds the activity_add_new_user layout to a holder of twenty-two views under a LinearLayout
 * root. The views are seven TextInputEditText inputs, one TextInputLayout, seven RadioButtons, a
 * RadioGroup, two CardViews, an ImageView, a plain EditText, a toolbar and the addNewUser button.
 * inflate produces a detached root, attaches it if asked, and passes it to bind. bind resolves
 * each id in a fixed order and builds the holder only when all twenty-two are present; otherwise
 * it throws and names the first missing id.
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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class ActivityAddNewUserBinding implements ViewBinding {
    /**
     * Every public field is final and assigned once from a value bind has already checked, so none
     * is null after construction.
     */
    public final Button addNewUser;
    /**
     * adminButton and userButton are looked up by id directly from the root, not through
     * dispenseModeRadioGroup. The binding records no grouping between the radio buttons.
     */
    public final RadioButton adminButton;
    public final Toolbar appBar;
    public final RadioButton celcious;
    public final TextInputEditText confirmPassword;
    public final TextInputEditText countryCode;
    public final TextInputLayout countryCodeLayout;
    /**
     * delete is an ImageView, the only image view in this holder.
     */
    public final ImageView delete;
    public final RadioGroup dispenseModeRadioGroup;
    public final TextInputEditText email;
    public final RadioButton fehrenheit;
    public final TextInputEditText firstName;
    public final RadioButton inchMercury;
    public final TextInputEditText lastName;
    public final RadioButton milibar;
    public final RadioButton mmMercury;
    public final TextInputEditText mobileNumber;
    public final TextInputEditText newPassword;
    /**
     * passwordLayout is typed as CardView, like notificationCard.
     */
    public final CardView notificationCard;
    public final CardView passwordLayout;
    /**
     * selectDeviceLocationEt is a plain EditText, not a TextInputEditText like the other text
     * inputs.
     */
    public final EditText selectDeviceLocationEt;
    /**
     * rootView is private; getRoot returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final RadioButton userButton;

    /**
     * The constructor takes the root first, then the views in the same order that bind looks them
     * up.
     */
    private ActivityAddNewUserBinding(LinearLayout rootView, Button addNewUser, RadioButton adminButton, Toolbar appBar, RadioButton celcious, TextInputEditText confirmPassword, TextInputEditText countryCode, TextInputLayout countryCodeLayout, ImageView delete, RadioGroup dispenseModeRadioGroup, TextInputEditText email, RadioButton fehrenheit, TextInputEditText firstName, RadioButton inchMercury, TextInputEditText lastName, RadioButton milibar, RadioButton mmMercury, TextInputEditText mobileNumber, TextInputEditText newPassword, CardView notificationCard, CardView passwordLayout, EditText selectDeviceLocationEt, RadioButton userButton) {
        this.rootView = rootView;
        this.addNewUser = addNewUser;
        this.adminButton = adminButton;
        this.appBar = appBar;
        this.celcious = celcious;
        this.confirmPassword = confirmPassword;
        this.countryCode = countryCode;
        this.countryCodeLayout = countryCodeLayout;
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

    @Override
    public LinearLayout getRoot() {
        // Returns the root held since construction, which is never null once bind has succeeded.
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout's root gets no parent-derived layout parameters and
     * is returned detached.
     */
    public static ActivityAddNewUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAddNewUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here. Attaching is done by addView below, after inflation
        // completes. If parent is null and attachToParent is true, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws after the root has already been
        // added to parent.
        return bind(root);
    }

    public static ActivityAddNewUserBinding bind(View rootView) {
        // i tracks the id of the current lookup. It is reassigned before each findViewById, so the
        // final throw reports exactly the view that was not found.
        int i = R.id.addNewUser;
        // findViewById searches rootView and its descendants. A matching view of another class
        // makes the cast throw ClassCastException instead of the NullPointerException below.
        Button addNewUser = (Button) rootView.findViewById(R.id.addNewUser);
        if (addNewUser != null) {
            i = R.id.adminButton;
            RadioButton adminButton = (RadioButton) rootView.findViewById(R.id.adminButton);
            if (adminButton != null) {
                // The resource id is app_bar while the field is named appBar.
                i = R.id.app_bar;
                Toolbar appBar = (Toolbar) rootView.findViewById(R.id.app_bar);
                if (appBar != null) {
                    i = R.id.celcious;
                    RadioButton celcious = (RadioButton) rootView.findViewById(R.id.celcious);
                    if (celcious != null) {
                        i = R.id.confirmPassword;
                        // confirmPassword is looked up before newPassword because bind follows the
                        // order of the field list, which need not match their order on screen.
                        TextInputEditText confirmPassword = (TextInputEditText) rootView.findViewById(R.id.confirmPassword);
                        if (confirmPassword != null) {
                            i = R.id.countryCode;
                            TextInputEditText countryCode = (TextInputEditText) rootView.findViewById(R.id.countryCode);
                            if (countryCode != null) {
                                i = R.id.countryCodeLayout;
                                // countryCodeLayout is looked up directly on the root as its own
                                // required view, separate from the countryCode input found just
                                // before.
                                TextInputLayout countryCodeLayout = (TextInputLayout) rootView.findViewById(R.id.countryCodeLayout);
                                if (countryCodeLayout != null) {
                                    i = R.id.delete;
                                    ImageView delete = (ImageView) rootView.findViewById(R.id.delete);
                                    if (delete != null) {
                                        i = R.id.dispenseModeRadioGroup;
                                        // The radio group is required like any other view. A
                                        // layout without it fails here even if its buttons exist.
                                        RadioGroup dispenseModeRadioGroup = (RadioGroup) rootView.findViewById(R.id.dispenseModeRadioGroup);
                                        if (dispenseModeRadioGroup != null) {
                                            i = R.id.email;
                                            TextInputEditText email = (TextInputEditText) rootView.findViewById(R.id.email);
                                            if (email != null) {
                                                i = R.id.fehrenheit;
                                                RadioButton fehrenheit = (RadioButton) rootView.findViewById(R.id.fehrenheit);
                                                if (fehrenheit != null) {
                                                    i = R.id.firstName;
                                                    // A missing firstName stops the search here even
                                                    // though email and the earlier views were found. No
                                                    // partial holder is ever returned.
                                                    TextInputEditText firstName = (TextInputEditText) rootView.findViewById(R.id.firstName);
                                                    if (firstName != null) {
                                                        i = R.id.inchMercury;
                                                        RadioButton inchMercury = (RadioButton) rootView.findViewById(R.id.inchMercury);
                                                        if (inchMercury != null) {
                                                            i = R.id.lastName;
                                                            TextInputEditText lastName = (TextInputEditText) rootView.findViewById(R.id.lastName);
                                                            if (lastName != null) {
                                                                i = R.id.milibar;
                                                                RadioButton milibar = (RadioButton) rootView.findViewById(R.id.milibar);
                                                                if (milibar != null) {
                                                                    i = R.id.mmMercury;
                                                                    RadioButton mmMercury = (RadioButton) rootView.findViewById(R.id.mmMercury);
                                                                    if (mmMercury != null) {
                                                                        i = R.id.mobileNumber;
                                                                        TextInputEditText mobileNumber = (TextInputEditText) rootView.findViewById(R.id.mobileNumber);
                                                                        if (mobileNumber != null) {
                                                                            i = R.id.newPassword;
                                                                            TextInputEditText newPassword = (TextInputEditText) rootView.findViewById(R.id.newPassword);
                                                                            if (newPassword != null) {
                                                                                i = R.id.notificationCard;
                                                                                CardView notificationCard = (CardView) rootView.findViewById(R.id.notificationCard);
                                                                                if (notificationCard != null) {
                                                                                    i = R.id.passwordLayout;
                                                                                    // passwordLayout is cast to CardView, so in the
                                                                                    // layout it must be a CardView or a subclass of it.
                                                                                    CardView passwordLayout = (CardView) rootView.findViewById(R.id.passwordLayout);
                                                                                    if (passwordLayout != null) {
                                                                                        i = R.id.selectDeviceLocationEt;
                                                                                        EditText selectDeviceLocationEt = (EditText) rootView.findViewById(R.id.selectDeviceLocationEt);
                                                                                        if (selectDeviceLocationEt != null) {
                                                                                            i = R.id.userButton;
                                                                                            RadioButton userButton = (RadioButton) rootView.findViewById(R.id.userButton);
                                                                                            if (userButton != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // non-null. rootView is cast to LinearLayout here,
                                                                                                // and the cast throws ClassCastException for any
                                                                                                // other root class.
                                                                                                return new ActivityAddNewUserBinding((LinearLayout) rootView, addNewUser, adminButton, appBar, celcious, confirmPassword, countryCode, countryCodeLayout, delete, dispenseModeRadioGroup, email, fehrenheit, firstName, inchMercury, lastName, milibar, mmMercury, mobileNumber, newPassword, notificationCard, passwordLayout, selectDeviceLocationEt, userButton);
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
        // Worked case: if the layout lacks only mobileNumber, the search stops after mmMercury
        // succeeds, with i set to R.id.mobileNumber. The message then ends with that id's resource
        // name from getResourceName. newPassword and the later ids are never queried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
