/*
 * Holds typed references to the views of the about_traceable_fragment layout. inflate creates the
 * view tree without attaching it, optionally adds it to the parent, and hands it to bind. bind
 * finds buildNumber and then webView under the root before building the holder.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class AboutTraceableFragmentBinding implements ViewBinding {
    public final TextView buildNumber;
    private final RelativeLayout rootView;
    public final WebView webView;

    private AboutTraceableFragmentBinding(RelativeLayout rootView, TextView buildNumber, WebView webView) {
        this.rootView = rootView;
        this.buildNumber = buildNumber;
        this.webView = webView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AboutTraceableFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AboutTraceableFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and calling addView separately keeps the attach step in
        // this method. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.about_traceable_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AboutTraceableFragmentBinding bind(View rootView) {
        // i always holds the id being looked up, so the missing view (for example webView) is the
        // one named in the exception.
        int i = R.id.buildNumber;
        TextView buildNumber = (TextView) rootView.findViewById(R.id.buildNumber);
        if (buildNumber != null) {
            i = R.id.webView;
            WebView webView = (WebView) rootView.findViewById(R.id.webView);
            if (webView != null) {
                return new AboutTraceableFragmentBinding((RelativeLayout) rootView, buildNumber, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
