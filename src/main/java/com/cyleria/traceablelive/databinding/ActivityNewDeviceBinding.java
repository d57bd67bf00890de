/*
 * Binds the views of layout activity_new_device to typed, final fields, including a looping view
 * pager, its circle indicator and a toolbar. Both inflate methods inflate the layout without
 * attaching, optionally add it to a parent, and pass the root to bind. bind checks fifteen ids in
 * order and throws a NullPointerException naming the first one that is absent. Only a full match
 * reaches the private constructor, and getRoot returns the stored RelativeLayout.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

import me.relex.circleindicator.CircleIndicator;

/**
 * Because the only constructor is private and is called only after every null check in bind, every
 * public field of a returned binding is non-null.
 */
public final class ActivityNewDeviceBinding implements ViewBinding {
    public final Button addNewDevice;
    /**
     * appBar is bound from the id app_bar.
     */
    public final Toolbar appBar;
    /**
     * deviceDetail, deviceInfo, deviceLoggingInterval and deviceSettings are CardViews here. In
     * ActivityNewDeviceAddBinding the same id names are bound as RelativeLayouts, so each layout's
     * widget types must match its own binding's casts.
     */
    public final CardView deviceDetail;
    public final CardView deviceInfo;
    public final TextInputEditText deviceKey;
    public final CardView deviceLoggingInterval;
    public final CardView deviceSettings;
    public final CircleIndicator indicator;
    /**
     * next and previous are ImageViews in this layout, while the same ids are TextViews in
     * ActivityNewDeviceAddBinding.
     */
    public final ImageView next;
    public final ImageView previous;
    public final ImageView qr;
    public final RelativeLayout qrScan;
    private final RelativeLayout rootView;
    public final ScrollView scrollView;
    public final TextInputEditText serialNo;
    public final LoopingViewPager viewpager;

    /**
     * Stores views already verified by bind without checking them again. The parameter order must
     * line up with the single call in bind.
     */
    private ActivityNewDeviceBinding(RelativeLayout rootView, Button addNewDevice, Toolbar appBar, CardView deviceDetail, CardView deviceInfo, TextInputEditText deviceKey, CardView deviceLoggingInterval, CardView deviceSettings, CircleIndicator indicator, ImageView next, ImageView previous, ImageView qr, RelativeLayout qrScan, ScrollView scrollView, TextInputEditText serialNo, LoopingViewPager viewpager) {
        this.rootView = rootView;
        this.addNewDevice = addNewDevice;
        this.appBar = appBar;
        this.deviceDetail = deviceDetail;
        this.deviceInfo = deviceInfo;
        this.deviceKey = deviceKey;
        this.deviceLoggingInterval = deviceLoggingInterval;
        this.deviceSettings = deviceSettings;
        this.indicator = indicator;
        this.next = next;
        this.previous = previous;
        this.qr = qr;
        this.qrScan = qrScan;
        this.scrollView = scrollView;
        this.serialNo = serialNo;
        this.viewpager = viewpager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes then yield no LayoutParams, and the
     * root is left unattached for the caller to place.
     */
    public static ActivityNewDeviceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityNewDeviceBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root, not the parent,
        // while a non-null parent still provides LayoutParams.
        View root = layoutInflater.inflate(R.layout.activity_new_device, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be this layout's root and a RelativeLayout. Each id may sit at any depth below it,
     * because findViewById searches descendants. A type mismatch throws ClassCastException at that
     * lookup's cast.
     */
    public static ActivityNewDeviceBinding bind(View view) {
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.addNewDevice;
        Button addNewDevice = (Button) view.findViewById(R.id.addNewDevice);
        if (addNewDevice != null) {
            missingId = R.id.app_bar;
            Toolbar appBar = (Toolbar) view.findViewById(R.id.app_bar);
            if (appBar != null) {
                // missingId always holds the id about to be looked up. For example, if
                // addNewDevice and appBar are found but deviceDetail is not, R.id.deviceDetail is
                // the id reported.
                missingId = R.id.deviceDetail;
                CardView deviceDetail = (CardView) view.findViewById(R.id.deviceDetail);
                if (deviceDetail != null) {
                    missingId = R.id.deviceInfo;
                    CardView deviceInfo = (CardView) view.findViewById(R.id.deviceInfo);
                    if (deviceInfo != null) {
                        missingId = R.id.deviceKey;
                        TextInputEditText deviceKey = (TextInputEditText) view.findViewById(R.id.deviceKey);
                        if (deviceKey != null) {
                            missingId = R.id.deviceLoggingInterval;
                            CardView deviceLoggingInterval = (CardView) view.findViewById(R.id.deviceLoggingInterval);
                            if (deviceLoggingInterval != null) {
                                missingId = R.id.deviceSettings;
                                CardView deviceSettings = (CardView) view.findViewById(R.id.deviceSettings);
                                if (deviceSettings != null) {
                                    missingId = R.id.indicator;
                                    CircleIndicator indicator = (CircleIndicator) view.findViewById(R.id.indicator);
                                    if (indicator != null) {
                                        missingId = R.id.next;
                                        ImageView next = (ImageView) view.findViewById(R.id.next);
                                        if (next != null) {
                                            missingId = R.id.previous;
                                            ImageView previous = (ImageView) view.findViewById(R.id.previous);
                                            if (previous != null) {
                                                missingId = R.id.qr;
                                                ImageView qr = (ImageView) view.findViewById(R.id.qr);
                                                if (qr != null) {
                                                    missingId = R.id.qrScan;
                                                    RelativeLayout qrScan = (RelativeLayout) view.findViewById(R.id.qrScan);
                                                    if (qrScan != null) {
                                                        missingId = R.id.scrollView;
                                                        ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);
                                                        if (scrollView != null) {
                                                            missingId = R.id.serialNo;
                                                            TextInputEditText serialNo = (TextInputEditText) view.findViewById(R.id.serialNo);
                                                            if (serialNo != null) {
                                                                missingId = R.id.viewpager;
                                                                LoopingViewPager viewpager = (LoopingViewPager) view.findViewById(R.id.viewpager);
                                                                if (viewpager != null) {
                                                                    // Reached only when all fifteen lookups returned a
                                                                    // view.
                                                                    return new ActivityNewDeviceBinding((RelativeLayout) view, addNewDevice, appBar, deviceDetail, deviceInfo, deviceKey, deviceLoggingInterval, deviceSettings, indicator, next, previous, qr, qrScan, scrollView, serialNo, viewpager);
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
        // Every failed lookup ends here. getResourceName gives the id's package:type/entry name,
        // so the exception message identifies the absent widget.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
