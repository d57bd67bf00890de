/*
 * Callback for a finished characteristic write; it only records the characteristic's UUID in the
 * owner's log and takes no other action.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic

internal class WriteCompleteListener(private val owner: UploadDataLoggerData) :Function2<BluetoothDevice, BluetoothGattCharacteristic, Unit> {

        override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
            owner.log("Wrote to ${characteristic.uuid}")
        }


}
