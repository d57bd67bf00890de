/*
 * Loads a web page into a WebView once the view exists, logs an analytics event named after the
 * class, and sets a fixed version label. The view binding is held only between onViewCreated and
 * onDestroy.
 */
package com.cyleria.traceablelive.fragments

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.AboutTraceableFragmentBinding
import com.google.firebase.analytics.FirebaseAnalytics

class AboutTraceableFragment : Fragment(R.layout.about_traceable_fragment) {

    private var _binding: AboutTraceableFragmentBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AboutTraceableFragmentBinding.bind(view)

        // analytics
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        mFirebaseAnalytics.logEvent(AboutTraceableFragment::class.java.simpleName, null)



        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://app.datalog.example/common/about")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.buildNumber.text="Version: V7.0.6"

    }

    override fun onDestroy() {

        super.onDestroy()
        _binding = null
    }
}
