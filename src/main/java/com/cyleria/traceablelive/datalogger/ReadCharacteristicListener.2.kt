/*
 * Handles a finished characteristic read. The trimmed text of the value goes into one of three
 * owner fields, picked by UUID. Configuration and device info also start further processing on the
 * owner. Every read, matched or not, is then split into non-empty tokens and passed to
 * readDataCallbacks.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.cyleria.traceablelive.datalogger.ble.toHexString
import com.cyleria.traceablelive.datalogger.ble.toReadString
import com.google.gson.Gson

internal class UploadReadCharacteristicListener(private val owner: UploadDataLoggerData) :Function2<BluetoothDevice, BluetoothGattCharacteristic, Unit> {

        override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
            owner.log("Read from ${characteristic.uuid}: ${characteristic.value.toHexString()}")
            Log.d(owner.TAG, "actual data => ${Gson().toJson(characteristic.value)}")

            // The UUIDs are compared as strings, so each constant must equal the UUID's toString
            // form, case included. The notification value is only stored, configuration text feeds
            // readDeviceSpecifications and device info feeds deviceData.
            if (characteristic.uuid.toString() == DEVICE_NOTIFICATION) {
                owner.deviceNotificationHex = characteristic.value.toReadString().trim()
            } else if (characteristic.uuid.toString() == DEVICE_CONFIGURATION_CHARACTERISTICS) {
                owner.configurationHex = characteristic.value.toReadString().trim()
                owner.readDeviceSpecifications()
            } else if (characteristic.uuid.toString() == DEVICE_INFO_CHARACTERISTICS) {
                owner.deviceInfoHex = characteristic.value.toReadString().trim()
                owner.deviceData()
            }

            val reading = characteristic.value.toReadString().trim().splitToSequence(*charArrayOf()).filter(ReadingNonEmptyFilter).toList()
            Log.d(owner.TAG, "reading => : ${Gson().toJson(reading)}")
            owner.readDataCallbacks( reading)

        }


}
