/*
 * Shows a successful SevenSix device list response in its own RecyclerView with a new adapter, or
 * hides that view when the list is empty.
 */
package com.cyleria.traceablelive.fragments

import android.view.View
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixDeviceListAdapter
import com.cyleria.traceablelive.network.sevensix.devicelist.SevenSixDeviceListResponse
import retrofit2.Response

internal fun DevicesFragment.showSevenSixDeviceList(response: Response<SevenSixDeviceListResponse>) {
    // The body itself is the list; a null body throws here.
    val deviceList = response.body()!!
    if (deviceList.isNotEmpty()) {
        binding.sevenSixDeviceRv.visibility = View.VISIBLE
        val sevenSixDeviceListAdapter = SevenSixDeviceListAdapter(
            requireContext(),deviceList
        )
        binding.sevenSixDeviceRv.adapter = sevenSixDeviceListAdapter
    } else {
        binding.sevenSixDeviceRv.visibility = View.GONE

    }
}
