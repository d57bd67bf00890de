package com.cyleria.traceablelive.datalogger.ble

import android.annotation.SuppressLint

/**
 * Tells the logger models apart by the model number in the advertised name of the device
 * ConnectionManager connected to last. The 6535 logs temperature only (no humidity channel).
 */
object DeviceModels {

    private const val MODEL_6535 = "6535"

    @SuppressLint("MissingPermission")
    fun is6535Device(): Boolean =
        ConnectionManager.connectedDevice?.name?.contains(MODEL_6535) == true
}
