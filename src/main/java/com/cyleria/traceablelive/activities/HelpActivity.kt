/*
 * Shows the online help pages inside the app through a WebView, with JavaScript and zoom enabled,
 * and logs an analytics event when the screen opens.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.cyleria.traceablelive.databinding.ActivityHelpBinding
import com.cyleria.traceablelive.fragments.HelpFragment
import com.google.firebase.analytics.FirebaseAnalytics

class HelpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The event is logged under HelpFragment's class name, not this activity's.
        firebaseAnalytics.logEvent(HelpFragment::class.java.simpleName, null)

        // With a WebViewClient set, links followed in the page load in this WebView rather than
        // opening a browser app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://docs.help-portal.example/")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
    }
}
