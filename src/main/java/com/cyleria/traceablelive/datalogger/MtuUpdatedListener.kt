/*
 * Logs the MTU the device reports, through the configuration, and changes no other state.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice

internal class MtuUpdatedListener(private val configuration: DataloggerConfiguration) :
    (BluetoothDevice, Int) -> Unit {
    override fun invoke(device: BluetoothDevice, mtu: Int) {
        configuration.log("MTU updated to $mtu")
    }
}
