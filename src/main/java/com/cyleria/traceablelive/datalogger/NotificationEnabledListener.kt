/*
 * Callback for notifications being turned on for a characteristic: it logs the change and adds
 * that UUID to the owner's shared notifyingCharacteristics collection, which
 * NotificationDisabledListener removes from.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

internal class NotificationEnabledListener(private val owner: UploadDataLoggerData) :Function2<BluetoothDevice, BluetoothGattCharacteristic, Unit> {

        override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
            owner.log("Enabled notifications on ${characteristic.uuid}")
            owner.notifyingCharacteristics.add(characteristic.uuid)
        }


}
