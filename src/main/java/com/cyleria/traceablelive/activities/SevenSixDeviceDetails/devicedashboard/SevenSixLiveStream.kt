/*
 * Shows a Start and a Stop button that only toggle a progress indicator; nothing is fetched or
 * streamed here. The binding is inflated in onCreateView, and onViewCreated then sets the
 * indicator's starting state and wires both buttons.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails.devicedashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.databinding.FragmentSevenSixLiveStreamBinding

/**
 * Dashboard tab whose Start and Stop buttons show and hide the streaming indicator.
 */
class SevenSixLiveStream : Fragment() {
    private lateinit var binding: FragmentSevenSixLiveStreamBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSevenSixLiveStreamBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden on every view creation, so the indicator never starts visible, even when the view
        // is created again.
        binding.progressBar.visibility = View.GONE
        binding.start.setOnClickListener { binding.progressBar.visibility = View.VISIBLE }
        binding.stop.setOnClickListener { binding.progressBar.visibility = View.GONE }
    }
}
