/*
 * Builds a fixed list of five DeviceModel entries and shows them in a vertical RecyclerView
 * through DataloggerTripsAdapter. onCreateView inflates the binding, logs an analytics event named
 * after the class, creates the adapter and then calls showRecyclerview. showRecyclerview reads
 * both the binding and the adapter, so it must run only after both are set.
 */
package com.cyleria.traceablelive.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyleria.traceablelive.adapters.DataloggerTripsAdapter
import com.cyleria.traceablelive.databinding.FragmentDataloggerTripsBinding
import com.cyleria.udaanclone.models.DeviceModel
import com.google.firebase.analytics.FirebaseAnalytics

class DataloggerTripsFragment : Fragment() {

    private var _binding: FragmentDataloggerTripsBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataloggerTripsAdapter: DataloggerTripsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDataloggerTripsBinding.inflate(inflater, container, false)

        val root: View = binding.root


        // analytics
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        mFirebaseAnalytics.logEvent(DataloggerTripsFragment::class.java.simpleName, null)



        val devices = ArrayList<DeviceModel>()

        // All five entries share the second value "1"; only the names differ.
        devices.add(DeviceModel("Device 1", "1"))
        devices.add(DeviceModel("Device 2", "1"))
        devices.add(DeviceModel("Device 3", "1"))
        devices.add(DeviceModel("Device 4", "1"))
        devices.add(DeviceModel("Device 5", "1"))

        // context!! throws if the fragment is detached; during onCreateView it is attached.
        dataloggerTripsAdapter = DataloggerTripsAdapter(context!!, devices)

        showRecyclerview()

        return root

    }

    fun showRecyclerview() {

        binding.dataloggerTripsRv.adapter = dataloggerTripsAdapter
        binding.dataloggerTripsRv.layoutManager = LinearLayoutManager(context)
        // Replaces the manager set on the line above, so only this vertical, non-reversed one
        // stays in effect.
        binding.dataloggerTripsRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip some relayouts.
        binding.dataloggerTripsRv.setHasFixedSize(true)
    }
}
