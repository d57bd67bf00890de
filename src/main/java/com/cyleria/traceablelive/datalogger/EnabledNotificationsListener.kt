/*
 * When notifications on a characteristic are turned on, logs that and adds its UUID to
 * configuration's notifyingCharacteristics, from which DisabledNotificationsListener later removes
 * it.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

internal class EnabledNotificationsListener(private val configuration: DataloggerConfiguration) :
    (BluetoothDevice, BluetoothGattCharacteristic) -> Unit {
    override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
        configuration.log("Enabled notifications on ${characteristic.uuid}")
        configuration.notifyingCharacteristics.add(characteristic.uuid)
    }
}
