/*
 * Shows help content in a WebView that fills the fragment, and logs an analytics event named after
 * the fragment's class each time its view is created.
 */
package com.cyleria.traceablelive.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.databinding.FragmentHelpBinding
import com.google.firebase.analytics.FirebaseAnalytics

class HelpFragment  : Fragment() {
    private var _binding: FragmentHelpBinding? = null

    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpBinding.inflate(inflater, container, false)
        val root = binding.root

        val firebaseAnalytics = FirebaseAnalytics.getInstance(
            requireActivity()
        )
        firebaseAnalytics.logEvent(
            HelpFragment::class.java.simpleName, null
        )

        // A plain WebViewClient keeps tapped links loading inside this WebView instead of handing
        // them to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://docs.example/")
        binding.webView.settings.javaScriptEnabled = true
        // JavaScript and zoom support are switched on for the loaded page.
        binding.webView.settings.setSupportZoom(true)
        return root
    }
}
