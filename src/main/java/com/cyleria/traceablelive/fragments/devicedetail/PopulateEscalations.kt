/*
 * Builds the fragment's escalation list and hands it to a new MainEscalationListAdapter. It
 * creates one entry per device setting, then attaches each response escalation to the entry whose
 * setting id matches. The list view is made visible when any entry holds escalations, and the
 * empty-state text follows the list's visibility.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import android.view.View
import com.cyleria.traceablelive.adapters.MainEscalationListAdapter
import com.cyleria.traceablelive.network.models.EscalationData
import com.cyleria.traceablelive.network.models.EscalationListResponseModel
import com.cyleria.traceablelive.network.models.EscalationRetrofitList
import retrofit2.Response

fun EscalationFragment.populateEscalations(response: Response<EscalationListResponseModel>) {
    progressDialog.dialog.dismiss()
    // Clearing first means that because the list starts empty, add(index, …) appends entries in
    // the same order as deviceSettingsList.
    escalationList.clear()
    //this is for setting 1st child
    deviceSettingsList.forEachIndexed { index, singleDeviceSetting ->
        val list = arrayListOf<EscalationData>()
        escalationList.add(
            index, EscalationRetrofitList(
                singleDeviceSetting.accountId,
                singleDeviceSetting.alarmState,
                singleDeviceSetting.alias,
                singleDeviceSetting.channel,
                singleDeviceSetting.channelName,
                singleDeviceSetting.channelSpecificationMax,
                singleDeviceSetting.channelSpecificationMin,
                singleDeviceSetting.createdAt,
                singleDeviceSetting.createdBy,
                singleDeviceSetting.dataType,
                singleDeviceSetting.deviceSerialNumber,
                singleDeviceSetting.gaugeDeviceValue,
                singleDeviceSetting.gaugeMaxValue,
                singleDeviceSetting.gaugeMinValue,
                singleDeviceSetting.id,
                singleDeviceSetting.isDeactived,
                singleDeviceSetting.max,
                singleDeviceSetting.min,
                singleDeviceSetting.modifiedAt,
                singleDeviceSetting.modifiedBy,
                singleDeviceSetting.reading,
                singleDeviceSetting.resolution,
                singleDeviceSetting.sentToDevice,
                singleDeviceSetting.serialNumber,
                singleDeviceSetting.timestamp,
                singleDeviceSetting.unitLabel,
                singleDeviceSetting.unitName,
                list
            )
        )
    }

    //this is for updating 1st child
    deviceSettingsList.forEachIndexed { index, singleDeviceSetting ->
        response.body()!!.values?.reversed()?.forEach {
            // Every setting scans all response values. Because of reversed(), matches arrive in
            // reverse response order, so values A then B for one setting are stored as B, A.
            if (it.deviceSettingID == singleDeviceSetting.id) {
                // The shared index ties deviceSettingsList to escalationList, so both loops must
                // walk the same list in the same order.
                escalationList[index].escalationData?.add(
                    it
                )
            }
        }
    }
    escalationList.forEach {
        // Visibility is only ever set to VISIBLE here and never hidden. The check below therefore
        // also sees whatever state the view already had.
        if (it.escalationData!!.size > 0) {
            binding.escalationsList.visibility = View.VISIBLE
        }
    }
    if (binding.escalationsList.visibility == View.VISIBLE) {
        binding.noEscalationText.visibility = View.GONE
    } else {
        binding.noEscalationText.visibility = View.VISIBLE
    }
    val mainList = MainEscalationListAdapter(requireActivity(), escalationList, from, this)
    binding.escalationsList.adapter = mainList

    Log.d(TAG, response.code().toString())
}
