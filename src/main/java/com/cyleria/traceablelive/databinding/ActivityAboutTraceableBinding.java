/*
 * Binds the activity_about_traceable layout. The root must be a LinearLayoutCompat that holds a
 * buildNumber text, a titleTopbar text, a toolbar RelativeLayout and a webView, which bind looks
 * up in that order. Both inflate variants end in bind, so a layout missing any of these views
 * fails when the holder is created rather than later.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ActivityAboutTraceableBinding implements ViewBinding {
    public final TextView buildNumber;
    private final LinearLayoutCompat rootView;
    public final TextView titleTopbar;
    public final RelativeLayout toolbar;
    public final WebView webView;

    private ActivityAboutTraceableBinding(LinearLayoutCompat rootView, TextView buildNumber, TextView titleTopbar, RelativeLayout toolbar, WebView webView) {
        this.rootView = rootView;
        this.buildNumber = buildNumber;
        this.titleTopbar = titleTopbar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ActivityAboutTraceableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAboutTraceableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate reaches here with a null parent and false, which gives a
        // detached root.
        View root = inflater.inflate(R.layout.activity_about_traceable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutTraceableBinding bind(View rootView) {
        // The found views are cast without checks. A view of another class under one of these ids
        // throws ClassCastException, and so does a root that is not a LinearLayoutCompat.
        int i = R.id.buildNumber;
        TextView buildNumber = (TextView) rootView.findViewById(R.id.buildNumber);
        if (buildNumber != null) {
            i = R.id.titleTopbar;
            TextView titleTopbar = (TextView) rootView.findViewById(R.id.titleTopbar);
            if (titleTopbar != null) {
                i = R.id.toolbar;
                RelativeLayout toolbar = (RelativeLayout) rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    i = R.id.webView;
                    WebView webView = (WebView) rootView.findViewById(R.id.webView);
                    if (webView != null) {
                        return new ActivityAboutTraceableBinding((LinearLayoutCompat) rootView, buildNumber, titleTopbar, toolbar, webView);
                    }
                }
            }
        }
        // i names the last id tried. For example, if buildNumber and titleTopbar are found but
        // toolbar is not, the message names the toolbar id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
