/*
 * Binds the activity_add_location layout, whose root must be a RelativeLayout, to a holder of ten
 * views: an addNewLocation button, an app_bar toolbar, and eight text inputs for the location's
 * name, description and address parts. inflate builds the view tree and passes it to bind. bind
 * searches the root for each id in a fixed order and constructs the holder only once every one is
 * found, so the public fields are never null afterwards.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityAddLocationBinding implements ViewBinding {
    public final Button addNewLocation;
    public final TextInputEditText address1;
    public final TextInputEditText address2;
    public final Toolbar appBar;
    public final TextInputEditText city;
    public final TextInputEditText country;
    public final TextInputEditText description;
    public final TextInputEditText locationName;
    /**
     * rootView stays private and is exposed through getRoot, typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextInputEditText state;
    public final TextInputEditText zip;

    /**
     * Only bind calls this constructor, and only after checking that every argument is non-null.
     */
    private ActivityAddLocationBinding(RelativeLayout rootView, Button addNewLocation, TextInputEditText address1, TextInputEditText address2, Toolbar appBar, TextInputEditText city, TextInputEditText country, TextInputEditText description, TextInputEditText locationName, TextInputEditText state, TextInputEditText zip) {
        this.rootView = rootView;
        this.addNewLocation = addNewLocation;
        this.address1 = address1;
        this.address2 = address2;
        this.appBar = appBar;
        this.city = city;
        this.country = country;
        this.description = description;
        this.locationName = locationName;
        this.state = state;
        this.zip = zip;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAddLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated with false, so the parent only supplies layout parameters. addView then
     * attaches the root when asked. If parent is null and attachToParent is true, this fails at
     * addView.
     */
    public static ActivityAddLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the first missing id stops
     * the search and the later views are never queried.
     */
    public static ActivityAddLocationBinding bind(View rootView) {
        // i is updated before every lookup, so it holds the id that failed when control reaches
        // the throw.
        int i = R.id.addNewLocation;
        Button addNewLocation = (Button) rootView.findViewById(R.id.addNewLocation);
        if (addNewLocation != null) {
            i = R.id.address1;
            TextInputEditText address1 = (TextInputEditText) rootView.findViewById(R.id.address1);
            if (address1 != null) {
                i = R.id.address2;
                TextInputEditText address2 = (TextInputEditText) rootView.findViewById(R.id.address2);
                if (address2 != null) {
                    // The field is named appBar but the resource id is app_bar. Renaming the id in
                    // the layout means changing this line.
                    i = R.id.app_bar;
                    Toolbar appBar = (Toolbar) rootView.findViewById(R.id.app_bar);
                    if (appBar != null) {
                        i = R.id.city;
                        TextInputEditText city = (TextInputEditText) rootView.findViewById(R.id.city);
                        if (city != null) {
                            i = R.id.country;
                            TextInputEditText country = (TextInputEditText) rootView.findViewById(R.id.country);
                            if (country != null) {
                                i = R.id.description;
                                TextInputEditText description = (TextInputEditText) rootView.findViewById(R.id.description);
                                if (description != null) {
                                    i = R.id.locationName;
                                    TextInputEditText locationName = (TextInputEditText) rootView.findViewById(R.id.locationName);
                                    if (locationName != null) {
                                        i = R.id.state;
                                        TextInputEditText state = (TextInputEditText) rootView.findViewById(R.id.state);
                                        if (state != null) {
                                            i = R.id.zip;
                                            TextInputEditText zip = (TextInputEditText) rootView.findViewById(R.id.zip);
                                            if (zip != null) {
                                                // rootView is cast to RelativeLayout only here,
                                                // after all ten lookups succeed. A root of another
                                                // class throws ClassCastException.
                                                return new ActivityAddLocationBinding((RelativeLayout) rootView, addNewLocation, address1, address2, appBar, city, country, description, locationName, state, zip);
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
        // Example: if every view up to description exists but locationName does not, i equals
        // R.id.locationName. getResourceName then turns it into the full resource name shown in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
