/*
 * Holds typed references to the views of the activity_add_new_device layout, so callers can reach
 * them without looking each one up. A binding comes from inflate, which inflates
 * R.layout.activity_add_new_device and hands the new root to bind, or straight from bind when a
 * view tree already exists. bind looks up each required ID under the root and stops at the first
 * one that is absent. If all are found, it passes them to the private constructor, which stores
 * them in final fields. The root, cast to RelativeLayout, is kept privately and returned by
 * getRoot.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddNewDeviceBinding implements ViewBinding {
    /**
     * This is the same View object given to bind, narrowed to RelativeLayout. It is private and
     * reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.activationCodeAvailable. Its type is fixed by the assignment in bind. If
     * the layout gives that ID to a view of another class, the cast implied by findViewById's
     * generic return type throws ClassCastException at the assignment, before the null check runs.
     */
    @NonNull
    public final RadioButton activationCodeAvailable;

    @NonNull
    public final RadioButton activationCodeNotAvailable;

    /**
     * Held as a separate reference beside the two RadioButton fields above. This class does not
     * link them, so any handling of the checked state rests with the caller.
     */
    @NonNull
    public final RadioGroup activationCodeRb;

    /**
     * addLocation, chooseSettingsFromTv, passcodeTitle and title are plain TextView references,
     * and nothing in this class sets their text.
     */
    @NonNull
    public final TextView addLocation;

    /**
     * aliasName1 to aliasName10 share the type TextInputEditText. Fields, constructor parameters
     * and bind lookups all list them in text order (1, 10, 2 … 9), not numeric order. Anyone
     * adding an eleventh entry must keep those three lists in step.
     */
    @NonNull
    public final TextInputEditText aliasName1;

    /**
     * Sits right after aliasName1 because the names sort as text. It follows aliasName1 in the
     * constructor's parameter list too, and bind passes it in that same slot.
     */
    @NonNull
    public final TextInputEditText aliasName10;

    @NonNull
    public final TextInputEditText aliasName2;

    @NonNull
    public final TextInputEditText aliasName3;

    @NonNull
    public final TextInputEditText aliasName4;

    @NonNull
    public final TextInputEditText aliasName5;

    @NonNull
    public final TextInputEditText aliasName6;

    @NonNull
    public final TextInputEditText aliasName7;

    @NonNull
    public final TextInputEditText aliasName8;

    @NonNull
    public final TextInputEditText aliasName9;

    /**
     * The TextInputLayout found under R.id.altitudeLayoutEt is bound separately below. This class
     * keeps no link between the two, so any hint or error shown on the layout is the caller's to
     * manage.
     */
    @NonNull
    public final TextInputEditText altitude;

    @NonNull
    public final TextInputLayout altitudeLayoutEt;

    /**
     * An ImageView. This class registers no listeners on any view, so click handling for it is
     * attached by the caller.
     */
    @NonNull
    public final ImageView back;

    /**
     * bottom and top are RelativeLayout containers found under the root. They are bound like any
     * other ID, so removing either from the layout makes bind fail.
     */
    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final TextView chooseSettingsFromTv;

    @NonNull
    public final TextInputEditText deviceDescription;

    @NonNull
    public final RelativeLayout deviceDetail;

    @NonNull
    public final RelativeLayout deviceInfo;

    @NonNull
    public final TextInputEditText deviceKey;

    /**
     * deviceKeyIl, passcodeIl and serialNoIl are TextInputLayout fields held beside the edit texts
     * deviceKey, passCode and serialNo. This class sets up no relation within any of those pairs.
     */
    @NonNull
    public final TextInputLayout deviceKeyIl;

    @NonNull
    public final RelativeLayout deviceLocationSettings;

    @NonNull
    public final RelativeLayout deviceLoggingInterval;

    @NonNull
    public final TextInputEditText deviceName;

    /**
     * deviceSelection and deviceSpinner are both Spinner fields, found under different IDs. This
     * class sets no adapter or selection on either.
     */
    @NonNull
    public final Spinner deviceSelection;

    /**
     * deviceSettings1 to deviceSettings10 are RelativeLayout groups, again in text order (1, 10, 2
     * …). Their visibility and contents stay exactly as inflated.
     */
    @NonNull
    public final RelativeLayout deviceSettings1;

    @NonNull
    public final RelativeLayout deviceSettings10;

    @NonNull
    public final RelativeLayout deviceSettings2;

    @NonNull
    public final RelativeLayout deviceSettings3;

    @NonNull
    public final RelativeLayout deviceSettings4;

    @NonNull
    public final RelativeLayout deviceSettings5;

    @NonNull
    public final RelativeLayout deviceSettings6;

    @NonNull
    public final RelativeLayout deviceSettings7;

    @NonNull
    public final RelativeLayout deviceSettings8;

    @NonNull
    public final RelativeLayout deviceSettings9;

    @NonNull
    public final Spinner deviceSpinner;

    @NonNull
    public final RelativeLayout deviceSpinnerLayout;

    /**
     * dot1 to dot14 are ImageView fields listed in text order (1, 10, 11, 12, 13, 14, 2 … 9). The
     * constructor and bind use the same order, and keeping that order in all three places is what
     * lands each argument in the right field.
     */
    @NonNull
    public final ImageView dot1;

    @NonNull
    public final ImageView dot10;

    @NonNull
    public final ImageView dot11;

    @NonNull
    public final ImageView dot12;

    @NonNull
    public final ImageView dot13;

    @NonNull
    public final ImageView dot14;

    @NonNull
    public final ImageView dot2;

    @NonNull
    public final ImageView dot3;

    @NonNull
    public final ImageView dot4;

    @NonNull
    public final ImageView dot5;

    @NonNull
    public final ImageView dot6;

    @NonNull
    public final ImageView dot7;

    @NonNull
    public final ImageView dot8;

    @NonNull
    public final ImageView dot9;

    /**
     * The field name is camelCase, but bind looks it up as R.id.fifteen_min. Renaming the layout
     * ID means changing that lookup, not this field.
     */
    @NonNull
    public final TextView fifteenMin;

    @NonNull
    public final TextView fiveMin;

    /**
     * highalarm1 to highalarm10 are TextInputLayout wrappers, not edit texts. Any text typed into
     * them must be reached through getEditText(), which returns null when the layout holds no edit
     * text.
     */
    @NonNull
    public final TextInputLayout highalarm1;

    @NonNull
    public final TextInputLayout highalarm10;

    @NonNull
    public final TextInputLayout highalarm2;

    @NonNull
    public final TextInputLayout highalarm3;

    @NonNull
    public final TextInputLayout highalarm4;

    @NonNull
    public final TextInputLayout highalarm5;

    @NonNull
    public final TextInputLayout highalarm6;

    @NonNull
    public final TextInputLayout highalarm7;

    @NonNull
    public final TextInputLayout highalarm8;

    @NonNull
    public final TextInputLayout highalarm9;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextInputEditText locations;

    /**
     * lowAlarm1 to lowAlarm10 mirror the highalarm set in type and in text order. The A is
     * upper-case here and lower-case in highalarm, each matching the R.id name that bind uses.
     */
    @NonNull
    public final TextInputLayout lowAlarm1;

    @NonNull
    public final TextInputLayout lowAlarm10;

    @NonNull
    public final TextInputLayout lowAlarm2;

    @NonNull
    public final TextInputLayout lowAlarm3;

    @NonNull
    public final TextInputLayout lowAlarm4;

    @NonNull
    public final TextInputLayout lowAlarm5;

    @NonNull
    public final TextInputLayout lowAlarm6;

    @NonNull
    public final TextInputLayout lowAlarm7;

    @NonNull
    public final TextInputLayout lowAlarm8;

    @NonNull
    public final TextInputLayout lowAlarm9;

    @NonNull
    public final TextView next;

    @NonNull
    public final RadioButton noSubCode;

    @NonNull
    public final TextInputEditText passCode;

    @NonNull
    public final TextInputLayout passcodeIl;

    @NonNull
    public final TextView passcodeTitle;

    @NonNull
    public final TextView previous;

    @NonNull
    public final ImageView qr;

    @NonNull
    public final RelativeLayout qrScan;

    /**
     * The only field typed Button. bind looks it up under R.id.save6500Device.
     */
    @NonNull
    public final Button save6500Device;

    @NonNull
    public final TextInputEditText serialNo;

    @NonNull
    public final TextInputLayout serialNoIl;

    /**
     * Despite its name, this field is a CardView, not a Spinner. bind reads R.id.spinner into a
     * CardView, so a layout that gave that ID to a Spinner would fail with ClassCastException.
     */
    @NonNull
    public final CardView spinner;

    /**
     * subscriptionCode and subscriptionCodeInputLayout are bound as separate references. Within
     * this class, the RadioButtons yesSubCode and noSubCode have no effect on them.
     */
    @NonNull
    public final TextInputEditText subscriptionCode;

    @NonNull
    public final TextInputLayout subscriptionCodeInputLayout;

    /**
     * tenMin and thirtyMin map to the snake_case IDs R.id.ten_min and R.id.thirty_min, in the same
     * way fiveMin maps to R.id.five_min.
     */
    @NonNull
    public final TextView tenMin;

    @NonNull
    public final TextView thirtyMin;

    @NonNull
    public final TextInputEditText timezone;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout top;

    /**
     * topTitle1 to topTitle10 are TextView fields kept in text order, matching both the
     * constructor parameters and the lookups in bind.
     */
    @NonNull
    public final TextView topTitle1;

    @NonNull
    public final TextView topTitle10;

    @NonNull
    public final TextView topTitle2;

    @NonNull
    public final TextView topTitle3;

    @NonNull
    public final TextView topTitle4;

    @NonNull
    public final TextView topTitle5;

    @NonNull
    public final TextView topTitle6;

    @NonNull
    public final TextView topTitle7;

    @NonNull
    public final TextView topTitle8;

    @NonNull
    public final TextView topTitle9;

    /**
     * The last field alphabetically and the last constructor argument. bind checks its ID last, so
     * it is reached only when every earlier lookup has succeeded.
     */
    @NonNull
    public final RadioButton yesSubCode;

    /**
     * Stores views that bind has already checked; it does no null checks of its own. Parameters
     * are positional and many share a type. Swapping two same-typed arguments in bind's call would
     * still compile and would silently wire the wrong views to these fields.
     */
    private ActivityAddNewDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton activationCodeAvailable,
            @NonNull RadioButton activationCodeNotAvailable,
            @NonNull RadioGroup activationCodeRb, @NonNull TextView addLocation,
            @NonNull TextInputEditText aliasName1, @NonNull TextInputEditText aliasName10,
            @NonNull TextInputEditText aliasName2, @NonNull TextInputEditText aliasName3,
            @NonNull TextInputEditText aliasName4, @NonNull TextInputEditText aliasName5,
            @NonNull TextInputEditText aliasName6, @NonNull TextInputEditText aliasName7,
            @NonNull TextInputEditText aliasName8, @NonNull TextInputEditText aliasName9,
            @NonNull TextInputEditText altitude, @NonNull TextInputLayout altitudeLayoutEt,
            @NonNull ImageView back, @NonNull RelativeLayout bottom,
            @NonNull TextView chooseSettingsFromTv, @NonNull TextInputEditText deviceDescription,
            @NonNull RelativeLayout deviceDetail, @NonNull RelativeLayout deviceInfo,
            @NonNull TextInputEditText deviceKey, @NonNull TextInputLayout deviceKeyIl,
            @NonNull RelativeLayout deviceLocationSettings,
            @NonNull RelativeLayout deviceLoggingInterval, @NonNull TextInputEditText deviceName,
            @NonNull Spinner deviceSelection, @NonNull RelativeLayout deviceSettings1,
            @NonNull RelativeLayout deviceSettings10, @NonNull RelativeLayout deviceSettings2,
            @NonNull RelativeLayout deviceSettings3, @NonNull RelativeLayout deviceSettings4,
            @NonNull RelativeLayout deviceSettings5, @NonNull RelativeLayout deviceSettings6,
            @NonNull RelativeLayout deviceSettings7, @NonNull RelativeLayout deviceSettings8,
            @NonNull RelativeLayout deviceSettings9, @NonNull Spinner deviceSpinner,
            @NonNull RelativeLayout deviceSpinnerLayout, @NonNull ImageView dot1,
            @NonNull ImageView dot10, @NonNull ImageView dot11, @NonNull ImageView dot12,
            @NonNull ImageView dot13, @NonNull ImageView dot14, @NonNull ImageView dot2,
            @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView dot5,
            @NonNull ImageView dot6, @NonNull ImageView dot7, @NonNull ImageView dot8,
            @NonNull ImageView dot9, @NonNull TextView fifteenMin, @NonNull TextView fiveMin,
            @NonNull TextInputLayout highalarm1, @NonNull TextInputLayout highalarm10,
            @NonNull TextInputLayout highalarm2, @NonNull TextInputLayout highalarm3,
            @NonNull TextInputLayout highalarm4, @NonNull TextInputLayout highalarm5,
            @NonNull TextInputLayout highalarm6, @NonNull TextInputLayout highalarm7,
            @NonNull TextInputLayout highalarm8, @NonNull TextInputLayout highalarm9,
            @NonNull ImageView imageView, @NonNull TextInputEditText locations,
            @NonNull TextInputLayout lowAlarm1, @NonNull TextInputLayout lowAlarm10,
            @NonNull TextInputLayout lowAlarm2, @NonNull TextInputLayout lowAlarm3,
            @NonNull TextInputLayout lowAlarm4, @NonNull TextInputLayout lowAlarm5,
            @NonNull TextInputLayout lowAlarm6, @NonNull TextInputLayout lowAlarm7,
            @NonNull TextInputLayout lowAlarm8, @NonNull TextInputLayout lowAlarm9,
            @NonNull TextView next, @NonNull RadioButton noSubCode,
            @NonNull TextInputEditText passCode, @NonNull TextInputLayout passcodeIl,
            @NonNull TextView passcodeTitle, @NonNull TextView previous, @NonNull ImageView qr,
            @NonNull RelativeLayout qrScan, @NonNull Button save6500Device,
            @NonNull TextInputEditText serialNo, @NonNull TextInputLayout serialNoIl,
            @NonNull CardView spinner, @NonNull TextInputEditText subscriptionCode,
            @NonNull TextInputLayout subscriptionCodeInputLayout, @NonNull TextView tenMin,
            @NonNull TextView thirtyMin, @NonNull TextInputEditText timezone,
            @NonNull TextView title, @NonNull RelativeLayout top, @NonNull TextView topTitle1,
            @NonNull TextView topTitle10, @NonNull TextView topTitle2, @NonNull TextView topTitle3,
            @NonNull TextView topTitle4, @NonNull TextView topTitle5, @NonNull TextView topTitle6,
            @NonNull TextView topTitle7, @NonNull TextView topTitle8, @NonNull TextView topTitle9,
            @NonNull RadioButton yesSubCode) {
        // rootView is the object given to bind, so getRoot hands back that same instance.
        this.rootView = rootView;
        this.activationCodeAvailable = activationCodeAvailable;
        this.activationCodeNotAvailable = activationCodeNotAvailable;
        this.activationCodeRb = activationCodeRb;
        this.addLocation = addLocation;
        // Each assignment stores a reference only; the widgets themselves remain part of the view
        // tree under rootView.
        this.aliasName1 = aliasName1;
        this.aliasName10 = aliasName10;
        this.aliasName2 = aliasName2;
        this.aliasName3 = aliasName3;
        this.aliasName4 = aliasName4;
        this.aliasName5 = aliasName5;
        this.aliasName6 = aliasName6;
        this.aliasName7 = aliasName7;
        this.aliasName8 = aliasName8;
        this.aliasName9 = aliasName9;
        this.altitude = altitude;
        this.altitudeLayoutEt = altitudeLayoutEt;
        this.back = back;
        this.bottom = bottom;
        this.chooseSettingsFromTv = chooseSettingsFromTv;
        this.deviceDescription = deviceDescription;
        this.deviceDetail = deviceDetail;
        this.deviceInfo = deviceInfo;
        this.deviceKey = deviceKey;
        this.deviceKeyIl = deviceKeyIl;
        this.deviceLocationSettings = deviceLocationSettings;
        this.deviceLoggingInterval = deviceLoggingInterval;
        this.deviceName = deviceName;
        this.deviceSelection = deviceSelection;
        this.deviceSettings1 = deviceSettings1;
        this.deviceSettings10 = deviceSettings10;
        this.deviceSettings2 = deviceSettings2;
        this.deviceSettings3 = deviceSettings3;
        this.deviceSettings4 = deviceSettings4;
        this.deviceSettings5 = deviceSettings5;
        this.deviceSettings6 = deviceSettings6;
        this.deviceSettings7 = deviceSettings7;
        this.deviceSettings8 = deviceSettings8;
        this.deviceSettings9 = deviceSettings9;
        this.deviceSpinner = deviceSpinner;
        this.deviceSpinnerLayout = deviceSpinnerLayout;
        this.dot1 = dot1;
        this.dot10 = dot10;
        this.dot11 = dot11;
        this.dot12 = dot12;
        this.dot13 = dot13;
        this.dot14 = dot14;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.dot5 = dot5;
        this.dot6 = dot6;
        this.dot7 = dot7;
        this.dot8 = dot8;
        this.dot9 = dot9;
        this.fifteenMin = fifteenMin;
        this.fiveMin = fiveMin;
        this.highalarm1 = highalarm1;
        this.highalarm10 = highalarm10;
        this.highalarm2 = highalarm2;
        this.highalarm3 = highalarm3;
        this.highalarm4 = highalarm4;
        this.highalarm5 = highalarm5;
        this.highalarm6 = highalarm6;
        this.highalarm7 = highalarm7;
        this.highalarm8 = highalarm8;
        this.highalarm9 = highalarm9;
        this.imageView = imageView;
        this.locations = locations;
        this.lowAlarm1 = lowAlarm1;
        this.lowAlarm10 = lowAlarm10;
        this.lowAlarm2 = lowAlarm2;
        this.lowAlarm3 = lowAlarm3;
        this.lowAlarm4 = lowAlarm4;
        this.lowAlarm5 = lowAlarm5;
        this.lowAlarm6 = lowAlarm6;
        this.lowAlarm7 = lowAlarm7;
        this.lowAlarm8 = lowAlarm8;
        this.lowAlarm9 = lowAlarm9;
        this.next = next;
        this.noSubCode = noSubCode;
        this.passCode = passCode;
        this.passcodeIl = passcodeIl;
        this.passcodeTitle = passcodeTitle;
        this.previous = previous;
        this.qr = qr;
        this.qrScan = qrScan;
        this.save6500Device = save6500Device;
        this.serialNo = serialNo;
        this.serialNoIl = serialNoIl;
        this.spinner = spinner;
        this.subscriptionCode = subscriptionCode;
        this.subscriptionCodeInputLayout = subscriptionCodeInputLayout;
        this.tenMin = tenMin;
        this.thirtyMin = thirtyMin;
        this.timezone = timezone;
        this.title = title;
        this.top = top;
        this.topTitle1 = topTitle1;
        this.topTitle10 = topTitle10;
        this.topTitle2 = topTitle2;
        this.topTitle3 = topTitle3;
        this.topTitle4 = topTitle4;
        this.topTitle5 = topTitle5;
        this.topTitle6 = topTitle6;
        this.topTitle7 = topTitle7;
        this.topTitle8 = topTitle8;
        this.topTitle9 = topTitle9;
        // When this runs, every final field has been assigned, which Java requires before the
        // constructor can complete.
        this.yesSubCode = yesSubCode;
    }

    /**
     * Returns the stored root typed as RelativeLayout, a narrower type than the View declared by
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root is created on its own. With no
     * parent, LayoutInflater builds no LayoutParams from the root element's layout attributes. The
     * caller must add the view to a hierarchy itself.
     */
    @NonNull
    public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     * A non-null parent is still passed to LayoutInflater so it can build LayoutParams for the
     * root.
     */
    @NonNull
    public static ActivityAddNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when attaching is wanted. When
        // LayoutInflater.inflate attaches, it returns the parent instead of the new root, and bind
        // needs the layout's own root.
        View root = inflater.inflate(R.layout.activity_add_new_device, parent, false);
        // Attaching is done by hand here, so root stays the inflated layout view while still being
        // added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required view is missing, the exception is thrown with
        // root already added to parent.
        return bind(root);
    }

    /**
     * Walks the layout's IDs in a fixed order, calling findViewById on rootView, which searches
     * rootView itself and its descendants. The first null ends the walk and leads to the exception
     * below; otherwise all the views go to the constructor. rootView must be the root of
     * activity_add_new_device or another view with the same IDs. It is cast to RelativeLayout only
     * after every lookup has succeeded.
     */
    @NonNull
    public static ActivityAddNewDeviceBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found aborts binding with its ID.
        int id;
        // The labelled block lets any lookup jump past the return with break, leaving id at the
        // value that failed. The block cannot end normally, since it finishes with a return.
        missingId: {
            // id is set before each lookup, not after, so that after a break it still names the
            // view that was not found. For example, if activationCodeRb is absent, id equals
            // R.id.activationCodeRb when control leaves the block.
            id = R.id.activationCodeAvailable;
            // findViewById returns null when no view in the tree has this ID. If several views
            // share it, the first match found is used and the others are ignored.
            RadioButton activationCodeAvailable = rootView.findViewById(id);
            // A null here skips every later lookup, so only the first missing ID is reported, even
            // when several are absent.
            if (activationCodeAvailable == null) {
                break missingId;
            }

            id = R.id.activationCodeNotAvailable;
            RadioButton activationCodeNotAvailable = rootView.findViewById(id);
            if (activationCodeNotAvailable == null) {
                break missingId;
            }

            id = R.id.activationCodeRb;
            RadioGroup activationCodeRb = rootView.findViewById(id);
            if (activationCodeRb == null) {
                break missingId;
            }

            id = R.id.addLocation;
            TextView addLocation = rootView.findViewById(id);
            if (addLocation == null) {
                break missingId;
            }

            // The alias lookups follow text order (1, 10, 2 …) to match the constructor. Lookup
            // order only decides which missing ID is reported first; it does not change the result
            // when all views are present.
            id = R.id.aliasName1;
            TextInputEditText aliasName1 = rootView.findViewById(id);
            if (aliasName1 == null) {
                break missingId;
            }

            id = R.id.aliasName10;
            TextInputEditText aliasName10 = rootView.findViewById(id);
            if (aliasName10 == null) {
                break missingId;
            }

            id = R.id.aliasName2;
            TextInputEditText aliasName2 = rootView.findViewById(id);
            if (aliasName2 == null) {
                break missingId;
            }

            id = R.id.aliasName3;
            TextInputEditText aliasName3 = rootView.findViewById(id);
            if (aliasName3 == null) {
                break missingId;
            }

            id = R.id.aliasName4;
            TextInputEditText aliasName4 = rootView.findViewById(id);
            if (aliasName4 == null) {
                break missingId;
            }

            id = R.id.aliasName5;
            TextInputEditText aliasName5 = rootView.findViewById(id);
            if (aliasName5 == null) {
                break missingId;
            }

            id = R.id.aliasName6;
            TextInputEditText aliasName6 = rootView.findViewById(id);
            if (aliasName6 == null) {
                break missingId;
            }

            id = R.id.aliasName7;
            TextInputEditText aliasName7 = rootView.findViewById(id);
            if (aliasName7 == null) {
                break missingId;
            }

            id = R.id.aliasName8;
            TextInputEditText aliasName8 = rootView.findViewById(id);
            if (aliasName8 == null) {
                break missingId;
            }

            id = R.id.aliasName9;
            TextInputEditText aliasName9 = rootView.findViewById(id);
            if (aliasName9 == null) {
                break missingId;
            }

            id = R.id.altitude;
            TextInputEditText altitude = rootView.findViewById(id);
            if (altitude == null) {
                break missingId;
            }

            // Looked up as a TextInputLayout. A view of another type under this ID throws
            // ClassCastException instead of taking the missing-view path.
            id = R.id.altitudeLayoutEt;
            TextInputLayout altitudeLayoutEt = rootView.findViewById(id);
            if (altitudeLayoutEt == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom;
            RelativeLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.chooseSettingsFromTv;
            TextView chooseSettingsFromTv = rootView.findViewById(id);
            if (chooseSettingsFromTv == null) {
                break missingId;
            }

            id = R.id.deviceDescription;
            TextInputEditText deviceDescription = rootView.findViewById(id);
            if (deviceDescription == null) {
                break missingId;
            }

            id = R.id.deviceDetail;
            RelativeLayout deviceDetail = rootView.findViewById(id);
            if (deviceDetail == null) {
                break missingId;
            }

            id = R.id.deviceInfo;
            RelativeLayout deviceInfo = rootView.findViewById(id);
            if (deviceInfo == null) {
                break missingId;
            }

            id = R.id.deviceKey;
            TextInputEditText deviceKey = rootView.findViewById(id);
            if (deviceKey == null) {
                break missingId;
            }

            id = R.id.deviceKeyIl;
            TextInputLayout deviceKeyIl = rootView.findViewById(id);
            if (deviceKeyIl == null) {
                break missingId;
            }

            id = R.id.deviceLocationSettings;
            RelativeLayout deviceLocationSettings = rootView.findViewById(id);
            if (deviceLocationSettings == null) {
                break missingId;
            }

            id = R.id.deviceLoggingInterval;
            RelativeLayout deviceLoggingInterval = rootView.findViewById(id);
            if (deviceLoggingInterval == null) {
                break missingId;
            }

            id = R.id.deviceName;
            TextInputEditText deviceName = rootView.findViewById(id);
            if (deviceName == null) {
                break missingId;
            }

            // Looked up as a Spinner, and deviceSpinner further down is too. A view of another
            // class under either ID fails with ClassCastException, not with the missing-view
            // message.
            id = R.id.deviceSelection;
            Spinner deviceSelection = rootView.findViewById(id);
            if (deviceSelection == null) {
                break missingId;
            }

            id = R.id.deviceSettings1;
            RelativeLayout deviceSettings1 = rootView.findViewById(id);
            if (deviceSettings1 == null) {
                break missingId;
            }

            id = R.id.deviceSettings10;
            RelativeLayout deviceSettings10 = rootView.findViewById(id);
            if (deviceSettings10 == null) {
                break missingId;
            }

            id = R.id.deviceSettings2;
            RelativeLayout deviceSettings2 = rootView.findViewById(id);
            if (deviceSettings2 == null) {
                break missingId;
            }

            id = R.id.deviceSettings3;
            RelativeLayout deviceSettings3 = rootView.findViewById(id);
            if (deviceSettings3 == null) {
                break missingId;
            }

            id = R.id.deviceSettings4;
            RelativeLayout deviceSettings4 = rootView.findViewById(id);
            if (deviceSettings4 == null) {
                break missingId;
            }

            id = R.id.deviceSettings5;
            RelativeLayout deviceSettings5 = rootView.findViewById(id);
            if (deviceSettings5 == null) {
                break missingId;
            }

            id = R.id.deviceSettings6;
            RelativeLayout deviceSettings6 = rootView.findViewById(id);
            if (deviceSettings6 == null) {
                break missingId;
            }

            id = R.id.deviceSettings7;
            RelativeLayout deviceSettings7 = rootView.findViewById(id);
            if (deviceSettings7 == null) {
                break missingId;
            }

            id = R.id.deviceSettings8;
            RelativeLayout deviceSettings8 = rootView.findViewById(id);
            if (deviceSettings8 == null) {
                break missingId;
            }

            id = R.id.deviceSettings9;
            RelativeLayout deviceSettings9 = rootView.findViewById(id);
            if (deviceSettings9 == null) {
                break missingId;
            }

            id = R.id.deviceSpinner;
            Spinner deviceSpinner = rootView.findViewById(id);
            if (deviceSpinner == null) {
                break missingId;
            }

            id = R.id.deviceSpinnerLayout;
            RelativeLayout deviceSpinnerLayout = rootView.findViewById(id);
            if (deviceSpinnerLayout == null) {
                break missingId;
            }

            // The dot lookups run 1, then 10 to 14, then 2 to 9, the same order the fields and
            // constructor use.
            id = R.id.dot1;
            ImageView dot1 = rootView.findViewById(id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot10;
            ImageView dot10 = rootView.findViewById(id);
            if (dot10 == null) {
                break missingId;
            }

            id = R.id.dot11;
            ImageView dot11 = rootView.findViewById(id);
            if (dot11 == null) {
                break missingId;
            }

            id = R.id.dot12;
            ImageView dot12 = rootView.findViewById(id);
            if (dot12 == null) {
                break missingId;
            }

            id = R.id.dot13;
            ImageView dot13 = rootView.findViewById(id);
            if (dot13 == null) {
                break missingId;
            }

            id = R.id.dot14;
            ImageView dot14 = rootView.findViewById(id);
            if (dot14 == null) {
                break missingId;
            }

            id = R.id.dot2;
            ImageView dot2 = rootView.findViewById(id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            ImageView dot3 = rootView.findViewById(id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.dot4;
            ImageView dot4 = rootView.findViewById(id);
            if (dot4 == null) {
                break missingId;
            }

            id = R.id.dot5;
            ImageView dot5 = rootView.findViewById(id);
            if (dot5 == null) {
                break missingId;
            }

            id = R.id.dot6;
            ImageView dot6 = rootView.findViewById(id);
            if (dot6 == null) {
                break missingId;
            }

            id = R.id.dot7;
            ImageView dot7 = rootView.findViewById(id);
            if (dot7 == null) {
                break missingId;
            }

            id = R.id.dot8;
            ImageView dot8 = rootView.findViewById(id);
            if (dot8 == null) {
                break missingId;
            }

            id = R.id.dot9;
            ImageView dot9 = rootView.findViewById(id);
            if (dot9 == null) {
                break missingId;
            }

            // Here, and for five_min, ten_min and thirty_min, the R.id name uses underscores while
            // the local variable and field use camelCase.
            id = R.id.fifteen_min;
            TextView fifteenMin = rootView.findViewById(id);
            if (fifteenMin == null) {
                break missingId;
            }

            id = R.id.five_min;
            TextView fiveMin = rootView.findViewById(id);
            if (fiveMin == null) {
                break missingId;
            }

            // Each highalarm and lowAlarm ID must resolve to the TextInputLayout itself, not to
            // the edit text inside it, or the assignment throws ClassCastException.
            id = R.id.highalarm1;
            TextInputLayout highalarm1 = rootView.findViewById(id);
            if (highalarm1 == null) {
                break missingId;
            }

            id = R.id.highalarm10;
            TextInputLayout highalarm10 = rootView.findViewById(id);
            if (highalarm10 == null) {
                break missingId;
            }

            id = R.id.highalarm2;
            TextInputLayout highalarm2 = rootView.findViewById(id);
            if (highalarm2 == null) {
                break missingId;
            }

            id = R.id.highalarm3;
            TextInputLayout highalarm3 = rootView.findViewById(id);
            if (highalarm3 == null) {
                break missingId;
            }

            id = R.id.highalarm4;
            TextInputLayout highalarm4 = rootView.findViewById(id);
            if (highalarm4 == null) {
                break missingId;
            }

            id = R.id.highalarm5;
            TextInputLayout highalarm5 = rootView.findViewById(id);
            if (highalarm5 == null) {
                break missingId;
            }

            id = R.id.highalarm6;
            TextInputLayout highalarm6 = rootView.findViewById(id);
            if (highalarm6 == null) {
                break missingId;
            }

            id = R.id.highalarm7;
            TextInputLayout highalarm7 = rootView.findViewById(id);
            if (highalarm7 == null) {
                break missingId;
            }

            id = R.id.highalarm8;
            TextInputLayout highalarm8 = rootView.findViewById(id);
            if (highalarm8 == null) {
                break missingId;
            }

            id = R.id.highalarm9;
            TextInputLayout highalarm9 = rootView.findViewById(id);
            if (highalarm9 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.locations;
            TextInputEditText locations = rootView.findViewById(id);
            if (locations == null) {
                break missingId;
            }

            id = R.id.lowAlarm1;
            TextInputLayout lowAlarm1 = rootView.findViewById(id);
            if (lowAlarm1 == null) {
                break missingId;
            }

            id = R.id.lowAlarm10;
            TextInputLayout lowAlarm10 = rootView.findViewById(id);
            if (lowAlarm10 == null) {
                break missingId;
            }

            id = R.id.lowAlarm2;
            TextInputLayout lowAlarm2 = rootView.findViewById(id);
            if (lowAlarm2 == null) {
                break missingId;
            }

            id = R.id.lowAlarm3;
            TextInputLayout lowAlarm3 = rootView.findViewById(id);
            if (lowAlarm3 == null) {
                break missingId;
            }

            id = R.id.lowAlarm4;
            TextInputLayout lowAlarm4 = rootView.findViewById(id);
            if (lowAlarm4 == null) {
                break missingId;
            }

            id = R.id.lowAlarm5;
            TextInputLayout lowAlarm5 = rootView.findViewById(id);
            if (lowAlarm5 == null) {
                break missingId;
            }

            id = R.id.lowAlarm6;
            TextInputLayout lowAlarm6 = rootView.findViewById(id);
            if (lowAlarm6 == null) {
                break missingId;
            }

            id = R.id.lowAlarm7;
            TextInputLayout lowAlarm7 = rootView.findViewById(id);
            if (lowAlarm7 == null) {
                break missingId;
            }

            id = R.id.lowAlarm8;
            TextInputLayout lowAlarm8 = rootView.findViewById(id);
            if (lowAlarm8 == null) {
                break missingId;
            }

            id = R.id.lowAlarm9;
            TextInputLayout lowAlarm9 = rootView.findViewById(id);
            if (lowAlarm9 == null) {
                break missingId;
            }

            // next is checked before previous because the order is alphabetical. If both are
            // missing, the error names next.
            id = R.id.next;
            TextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.noSubCode;
            RadioButton noSubCode = rootView.findViewById(id);
            if (noSubCode == null) {
                break missingId;
            }

            id = R.id.passCode;
            TextInputEditText passCode = rootView.findViewById(id);
            if (passCode == null) {
                break missingId;
            }

            id = R.id.passcodeIl;
            TextInputLayout passcodeIl = rootView.findViewById(id);
            if (passcodeIl == null) {
                break missingId;
            }

            id = R.id.passcodeTitle;
            TextView passcodeTitle = rootView.findViewById(id);
            if (passcodeTitle == null) {
                break missingId;
            }

            id = R.id.previous;
            TextView previous = rootView.findViewById(id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.qr;
            ImageView qr = rootView.findViewById(id);
            if (qr == null) {
                break missingId;
            }

            id = R.id.qrScan;
            RelativeLayout qrScan = rootView.findViewById(id);
            if (qrScan == null) {
                break missingId;
            }

            // Must be a Button or a subclass of one. An ImageButton would not do, since
            // ImageButton extends ImageView, not Button.
            id = R.id.save6500Device;
            Button save6500Device = rootView.findViewById(id);
            if (save6500Device == null) {
                break missingId;
            }

            id = R.id.serialNo;
            TextInputEditText serialNo = rootView.findViewById(id);
            if (serialNo == null) {
                break missingId;
            }

            id = R.id.serialNoIl;
            TextInputLayout serialNoIl = rootView.findViewById(id);
            if (serialNoIl == null) {
                break missingId;
            }

            // R.id.spinner is read as a CardView, so a Spinner with this ID would throw
            // ClassCastException here.
            id = R.id.spinner;
            CardView spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.subscriptionCode;
            TextInputEditText subscriptionCode = rootView.findViewById(id);
            if (subscriptionCode == null) {
                break missingId;
            }

            id = R.id.subscriptionCodeInputLayout;
            TextInputLayout subscriptionCodeInputLayout = rootView.findViewById(id);
            if (subscriptionCodeInputLayout == null) {
                break missingId;
            }

            id = R.id.ten_min;
            TextView tenMin = rootView.findViewById(id);
            if (tenMin == null) {
                break missingId;
            }

            id = R.id.thirty_min;
            TextView thirtyMin = rootView.findViewById(id);
            if (thirtyMin == null) {
                break missingId;
            }

            id = R.id.timezone;
            TextInputEditText timezone = rootView.findViewById(id);
            if (timezone == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.topTitle1;
            TextView topTitle1 = rootView.findViewById(id);
            if (topTitle1 == null) {
                break missingId;
            }

            id = R.id.topTitle10;
            TextView topTitle10 = rootView.findViewById(id);
            if (topTitle10 == null) {
                break missingId;
            }

            id = R.id.topTitle2;
            TextView topTitle2 = rootView.findViewById(id);
            if (topTitle2 == null) {
                break missingId;
            }

            id = R.id.topTitle3;
            TextView topTitle3 = rootView.findViewById(id);
            if (topTitle3 == null) {
                break missingId;
            }

            id = R.id.topTitle4;
            TextView topTitle4 = rootView.findViewById(id);
            if (topTitle4 == null) {
                break missingId;
            }

            id = R.id.topTitle5;
            TextView topTitle5 = rootView.findViewById(id);
            if (topTitle5 == null) {
                break missingId;
            }

            id = R.id.topTitle6;
            TextView topTitle6 = rootView.findViewById(id);
            if (topTitle6 == null) {
                break missingId;
            }

            id = R.id.topTitle7;
            TextView topTitle7 = rootView.findViewById(id);
            if (topTitle7 == null) {
                break missingId;
            }

            id = R.id.topTitle8;
            TextView topTitle8 = rootView.findViewById(id);
            if (topTitle8 == null) {
                break missingId;
            }

            id = R.id.topTitle9;
            TextView topTitle9 = rootView.findViewById(id);
            if (topTitle9 == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means every required view was found.
            id = R.id.yesSubCode;
            RadioButton yesSubCode = rootView.findViewById(id);
            if (yesSubCode == null) {
                break missingId;
            }

            // The cast assumes the root itself is a RelativeLayout. If it is another type, the
            // cast throws ClassCastException, even though every lookup has already passed. The
            // arguments must appear in exactly the constructor's parameter order.
            return new ActivityAddNewDeviceBinding((RelativeLayout) rootView,
                    activationCodeAvailable, activationCodeNotAvailable, activationCodeRb,
                    addLocation, aliasName1, aliasName10, aliasName2, aliasName3, aliasName4,
                    aliasName5, aliasName6, aliasName7, aliasName8, aliasName9, altitude,
                    altitudeLayoutEt, back, bottom, chooseSettingsFromTv, deviceDescription,
                    deviceDetail, deviceInfo, deviceKey, deviceKeyIl, deviceLocationSettings,
                    deviceLoggingInterval, deviceName, deviceSelection, deviceSettings1,
                    deviceSettings10, deviceSettings2, deviceSettings3, deviceSettings4,
                    deviceSettings5, deviceSettings6, deviceSettings7, deviceSettings8,
                    deviceSettings9, deviceSpinner, deviceSpinnerLayout, dot1, dot10, dot11, dot12,
                    dot13, dot14, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9, fifteenMin,
                    fiveMin, highalarm1, highalarm10, highalarm2, highalarm3, highalarm4,
                    highalarm5, highalarm6, highalarm7, highalarm8, highalarm9, imageView, locations,
                    lowAlarm1, lowAlarm10, lowAlarm2, lowAlarm3, lowAlarm4, lowAlarm5, lowAlarm6,
                    lowAlarm7, lowAlarm8, lowAlarm9, next, noSubCode, passCode, passcodeIl,
                    passcodeTitle, previous, qr, qrScan, save6500Device, serialNo, serialNoIl,
                    spinner, subscriptionCode, subscriptionCodeInputLayout, tenMin, thirtyMin,
                    timezone, title, top, topTitle1, topTitle10, topTitle2, topTitle3, topTitle4,
                    topTitle5, topTitle6, topTitle7, topTitle8, topTitle9, yesSubCode);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full name in
        // package:type/entry form, which makes the message readable. It throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a null binding, so bind
        // never returns null. The message is the fixed prefix followed by the full resource name,
        // such as one ending in :id/deviceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
