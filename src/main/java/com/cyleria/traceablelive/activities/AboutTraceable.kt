/*
 * Shows a static about screen: it inflates the view binding, logs a Firebase Analytics event named
 * after the class, loads a fixed remote page into the web view and fills in a fixed version label.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.cyleria.traceablelive.databinding.ActivityAboutTraceableBinding
import com.google.firebase.analytics.FirebaseAnalytics

class AboutTraceable : AppCompatActivity() {
    private lateinit var binding: ActivityAboutTraceableBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutTraceableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(AboutTraceable::class.java.simpleName, null)
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl("https://app.vendor.example/common/about")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.buildNumber.text = "Version: V7.0.6"
    }
}
