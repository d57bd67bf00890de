/*
 * Callback that writes each new MTU size for the connection to the owner's log; the device
 * argument is not used.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice

internal class MtuChangedListener(private val owner: UploadDataLoggerData) :Function2<BluetoothDevice, Int, Unit> {

        override fun invoke(device: BluetoothDevice, mtu: Int) {
            owner.log("MTU updated to $mtu")
        }


}
