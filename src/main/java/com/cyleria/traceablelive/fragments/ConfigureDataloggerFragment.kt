/*
 * Picks which of two layouts to show from whether the default Bluetooth adapter is on. When it is
 * off, it launches the system discoverable request, shows the off layout and toasts whether the
 * BLUETOOTH permission is granted. When it is on, it shows only the on layout. An analytics event
 * named after the class is logged on each view creation.
 */
package com.cyleria.traceablelive.fragments

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.databinding.FragmentConfigureDataloggerBinding
import com.google.firebase.analytics.FirebaseAnalytics

class ConfigureDataloggerFragment : Fragment() {

    private var _binding: FragmentConfigureDataloggerBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfigureDataloggerBinding.inflate(inflater, container, false)

        val root: View = binding.root


        // analytics
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        mFirebaseAnalytics.logEvent(ConfigureDataloggerFragment::class.java.simpleName, null)


        // Runs once per view creation, so the shown layout does not follow later Bluetooth state
        // changes.
        if (!isBluetoothEnabled()) {

            Log.d("bluetooth", "bluetooth is off | bluetooth ain't on")

            // bluetooth is off


            val discoverableIntent: Intent = Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE).apply {
                // Asks for a 300-second discoverable window; if the user accepts, the system also
                // turns Bluetooth on when it is off.
                putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300)
            }

            startActivity(discoverableIntent)

            binding.relativeLayoutBluetoothOff.visibility = View.VISIBLE
            binding.relativeLayoutBluetoothOn.visibility = View.GONE


        // This permission check is reached only in the Bluetooth-off branch, and its result only
        // picks which toast appears.
        if (ContextCompat.checkSelfPermission(context!!, android.Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) {

            Toast.makeText(context!!, "granted", Toast.LENGTH_LONG).show()

        } else { Toast.makeText(context!!, "not granted :(", Toast.LENGTH_SHORT).show() }

        } else {

            Log.d("bluetooth", "bluetooth is on")

            // bluetooth is on

            binding.relativeLayoutBluetoothOff.visibility = View.GONE
            binding.relativeLayoutBluetoothOn.visibility = View.VISIBLE


        }

        return root

    }

    private fun isBluetoothEnabled() : Boolean {

        // getDefaultAdapter returns null on hardware without Bluetooth, so reading isEnabled
        // throws there.
        return  BluetoothAdapter.getDefaultAdapter().isEnabled

    }
}
