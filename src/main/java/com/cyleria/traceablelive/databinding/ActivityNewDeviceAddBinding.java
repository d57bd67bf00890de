/*
 * Binds the views of layout activity_new_device_add to typed, final fields, so callers reach each
 * widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty-two child views by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. The private constructor is called
 * only when every lookup succeeds, and getRoot then hands back the root RelativeLayout.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances come only from bind, because the constructor is private, so every public field in a
 * returned binding is non-null. The fields are final, so they cannot be pointed at other views
 * after binding.
 */
public final class ActivityNewDeviceAddBinding implements ViewBinding {
    public final ImageView back;
    public final RelativeLayout bottom;
    public final RelativeLayout deviceDetail;
    public final RelativeLayout deviceInfo;
    public final TextInputEditText deviceKey;
    public final RelativeLayout deviceLoggingInterval;
    public final RelativeLayout deviceSettings;
    /**
     * fifteenMin, fiveMin, tenMin and thirtyMin are bound from the ids fifteen_min, five_min,
     * ten_min and thirty_min. Field names are the camel-case form of the layout ids, and other
     * fields follow the same rule.
     */
    public final TextView fifteenMin;
    public final TextView fiveMin;
    public final ImageView imageView;
    public final TextView next;
    public final TextView previous;
    public final ImageView qr;
    public final RelativeLayout qrScan;
    /**
     * The root is held privately and reached only through getRoot; it is also the view that bind
     * received, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextInputEditText serialNo;
    public final Spinner spinner;
    /**
     * spinner1 is a CardView bound from id spinner_1, separate from the Spinner field above. If
     * either widget changes type in the layout, its cast in bind has to change with it.
     */
    public final CardView spinner1;
    public final TextView tenMin;
    public final TextView thirtyMin;
    public final TextView title;
    public final RelativeLayout top;
    public final TextView topTitle;

    /**
     * Stores views that bind has already checked for null and does no checks of its own. Keeping
     * it private is what keeps every field non-null. The parameter order must match the argument
     * order in bind's single call.
     */
    private ActivityNewDeviceAddBinding(RelativeLayout rootView, ImageView back, RelativeLayout bottom, RelativeLayout deviceDetail, RelativeLayout deviceInfo, TextInputEditText deviceKey, RelativeLayout deviceLoggingInterval, RelativeLayout deviceSettings, TextView fifteenMin, TextView fiveMin, ImageView imageView, TextView next, TextView previous, ImageView qr, RelativeLayout qrScan, TextInputEditText serialNo, Spinner spinner, CardView spinner1, TextView tenMin, TextView thirtyMin, TextView title, RelativeLayout top, TextView topTitle) {
        this.rootView = rootView;
        this.back = back;
        this.bottom = bottom;
        this.deviceDetail = deviceDetail;
        this.deviceInfo = deviceInfo;
        this.deviceKey = deviceKey;
        this.deviceLoggingInterval = deviceLoggingInterval;
        this.deviceSettings = deviceSettings;
        this.fifteenMin = fifteenMin;
        this.fiveMin = fiveMin;
        this.imageView = imageView;
        this.next = next;
        this.previous = previous;
        this.qr = qr;
        this.qrScan = qrScan;
        this.serialNo = serialNo;
        this.spinner = spinner;
        this.spinner1 = spinner1;
        this.tenMin = tenMin;
        this.thirtyMin = thirtyMin;
        this.title = title;
        this.top = top;
        this.topTitle = topTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach. With a null parent, the root's layout_ attributes are
     * not turned into LayoutParams, and the caller must place the returned root itself.
     */
    public static ActivityNewDeviceAddBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityNewDeviceAddBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. The parent
        // still supplies LayoutParams for the root, and inflate returns the inflated root itself
        // rather than the parent, which is the view bind needs.
        View root = layoutInflater.inflate(R.layout.activity_new_device_add, parent, false);
        // Attaching is done here by hand instead. parent must be non-null whenever attachToParent
        // is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the root of this layout and a RelativeLayout, or the cast in the final
     * constructor call throws ClassCastException. findViewById searches view and its descendants.
     * A widget whose type does not match its cast throws ClassCastException before its null check
     * is reached.
     */
    public static ActivityNewDeviceAddBinding bind(View view) {
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.back;
        // Each lookup sits inside the previous success, so once one id is missing, no later id is
        // searched.
        ImageView back = (ImageView) view.findViewById(R.id.back);
        if (back != null) {
            missingId = R.id.bottom;
            RelativeLayout bottom = (RelativeLayout) view.findViewById(R.id.bottom);
            if (bottom != null) {
                // missingId is advanced before every lookup. For example, if back and bottom are
                // found but deviceDetail is null, the chain unwinds with missingId still equal to
                // R.id.deviceDetail, and that id is reported.
                missingId = R.id.deviceDetail;
                RelativeLayout deviceDetail = (RelativeLayout) view.findViewById(R.id.deviceDetail);
                if (deviceDetail != null) {
                    missingId = R.id.deviceInfo;
                    RelativeLayout deviceInfo = (RelativeLayout) view.findViewById(R.id.deviceInfo);
                    if (deviceInfo != null) {
                        missingId = R.id.deviceKey;
                        TextInputEditText deviceKey = (TextInputEditText) view.findViewById(R.id.deviceKey);
                        if (deviceKey != null) {
                            missingId = R.id.deviceLoggingInterval;
                            RelativeLayout deviceLoggingInterval = (RelativeLayout) view.findViewById(R.id.deviceLoggingInterval);
                            if (deviceLoggingInterval != null) {
                                missingId = R.id.deviceSettings;
                                RelativeLayout deviceSettings = (RelativeLayout) view.findViewById(R.id.deviceSettings);
                                if (deviceSettings != null) {
                                    missingId = R.id.fifteen_min;
                                    TextView fifteenMin = (TextView) view.findViewById(R.id.fifteen_min);
                                    if (fifteenMin != null) {
                                        missingId = R.id.five_min;
                                        TextView fiveMin = (TextView) view.findViewById(R.id.five_min);
                                        if (fiveMin != null) {
                                            missingId = R.id.imageView;
                                            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                                            if (imageView != null) {
                                                missingId = R.id.next;
                                                TextView next = (TextView) view.findViewById(R.id.next);
                                                if (next != null) {
                                                    missingId = R.id.previous;
                                                    TextView previous = (TextView) view.findViewById(R.id.previous);
                                                    if (previous != null) {
                                                        missingId = R.id.qr;
                                                        ImageView qr = (ImageView) view.findViewById(R.id.qr);
                                                        if (qr != null) {
                                                            missingId = R.id.qrScan;
                                                            RelativeLayout qrScan = (RelativeLayout) view.findViewById(R.id.qrScan);
                                                            if (qrScan != null) {
                                                                missingId = R.id.serialNo;
                                                                TextInputEditText serialNo = (TextInputEditText) view.findViewById(R.id.serialNo);
                                                                if (serialNo != null) {
                                                                    missingId = R.id.spinner;
                                                                    Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
                                                                    if (spinner != null) {
                                                                        missingId = R.id.spinner_1;
                                                                        // The id spinner_1 maps to field spinner1. A lookup
                                                                        // of R.id.spinner here would return the Spinner
                                                                        // instead and fail the CardView cast.
                                                                        CardView spinner1 = (CardView) view.findViewById(R.id.spinner_1);
                                                                        if (spinner1 != null) {
                                                                            missingId = R.id.ten_min;
                                                                            TextView tenMin = (TextView) view.findViewById(R.id.ten_min);
                                                                            if (tenMin != null) {
                                                                                missingId = R.id.thirty_min;
                                                                                TextView thirtyMin = (TextView) view.findViewById(R.id.thirty_min);
                                                                                if (thirtyMin != null) {
                                                                                    missingId = R.id.title;
                                                                                    TextView title = (TextView) view.findViewById(R.id.title);
                                                                                    if (title != null) {
                                                                                        missingId = R.id.top;
                                                                                        RelativeLayout top = (RelativeLayout) view.findViewById(R.id.top);
                                                                                        if (top != null) {
                                                                                            missingId = R.id.topTitle;
                                                                                            TextView topTitle = (TextView) view.findViewById(R.id.topTitle);
                                                                                            if (topTitle != null) {
                                                                                                // Reached only after all twenty-two lookups have
                                                                                                // succeeded. The passed-in view itself becomes the
                                                                                                // stored root.
                                                                                                return new ActivityNewDeviceAddBinding((RelativeLayout) view, back, bottom, deviceDetail, deviceInfo, deviceKey, deviceLoggingInterval, deviceSettings, fifteenMin, fiveMin, imageView, next, previous, qr, qrScan, serialNo, spinner, spinner1, tenMin, thirtyMin, title, top, topTitle);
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
        // Any failed lookup falls through every nested block to here. getResourceName turns the
        // int id into its package:type/entry form, so the message names the absent view rather
        // than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
