/*
 * Builds the login screen's button handlers. Sign-in opens HomeActivity, register opens the
 * portal's registration page in an external browser, and forgot-password shows a dialog built from
 * a custom layout. The down and up arrows swap places with each other and show or hide the extra
 * login options. Each view creation logs an analytics event named after the class, and the binding
 * lives from onCreateView until onDestroyView.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.databinding.FragmentLoginBinding
import com.google.firebase.analytics.FirebaseAnalytics

class LoginFragment : Fragment() {
    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater,container,false)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(
            requireActivity()
        )
        firebaseAnalytics.logEvent(
            LoginFragment::class.java.simpleName, null
        )

        binding.signInButton.setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    HomeActivity::class.java
                )
            )
        }

        binding.forgotPasswordTv.setOnClickListener {
            // The custom layout is inflated without being attached; if the content lookup finds
            // nothing, it inflates with no parent layout params.
            AlertDialog.Builder(context!!).apply {
                setView(
                    LayoutInflater.from(activity!!).inflate(
                        R.layout.custom_forgtot_password,
                        (view!!.findViewById(android.R.id.content)), false
                    )
                )
            }.show()
        }
        binding.registerButton.setOnClickListener {
            val launchBrowser = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://portal.example/auth/register")
            )
            startActivity(launchBrowser)
        }

        // Down reveals the options and swaps to the up button, and up reverses this, so only one
        // arrow shows after any tap.
        binding.downButton.setOnClickListener {
            binding.downButton.visibility=View.GONE
            binding.upButton.visibility=View.VISIBLE
            binding.linearlayoutLoginOptions.visibility=View.VISIBLE
        }

        binding.upButton.setOnClickListener {
            binding.upButton.visibility=View.GONE
            binding.downButton.visibility=View.VISIBLE
            binding.linearlayoutLoginOptions.visibility=View.GONE
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views after the view is destroyed; the binding getter throws from here on.
        _binding = null
    }
}
