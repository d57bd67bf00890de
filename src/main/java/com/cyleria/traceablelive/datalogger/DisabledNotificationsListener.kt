/*
 * When notifications on a characteristic are turned off, logs that and removes its UUID from
 * configuration's notifyingCharacteristics, undoing EnabledNotificationsListener's add.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

internal class DisabledNotificationsListener(private val configuration: DataloggerConfiguration) :
    (BluetoothDevice, BluetoothGattCharacteristic) -> Unit {
    override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
        configuration.log("Disabled notifications on ${characteristic.uuid}")
        configuration.notifyingCharacteristics.remove(characteristic.uuid)
    }
}
