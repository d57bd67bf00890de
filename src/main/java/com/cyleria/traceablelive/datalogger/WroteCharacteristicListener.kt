/*
 * Logs the UUID of each characteristic reported as written; neither the device nor the written
 * value is used.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

internal class WroteCharacteristicListener(private val configuration: DataloggerConfiguration) :
    (BluetoothDevice, BluetoothGattCharacteristic) -> Unit {
    override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
        configuration.log("Wrote to ${characteristic.uuid}")
    }
}
