/*
 * Callback for notifications being turned off on a characteristic: it logs the change and removes
 * that UUID from the owner's shared notifyingCharacteristics collection, undoing what
 * NotificationEnabledListener adds.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

internal class NotificationDisabledListener(private val owner: UploadDataLoggerData) :Function2<BluetoothDevice, BluetoothGattCharacteristic, Unit> {

        override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
            owner.log("Disabled notifications on ${characteristic.uuid}")
            owner.notifyingCharacteristics.remove(characteristic.uuid)
        }


}
