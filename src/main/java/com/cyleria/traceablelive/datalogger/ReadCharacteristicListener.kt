/*
 * Handles a finished characteristic read. It logs the bytes as hex, and Gson renders them as a
 * JSON array of signed numbers. The decoded, trimmed text is then stored in
 * configuration.deviceInfoHex or configurationHex, chosen by the characteristic's UUID. Reads from
 * any other characteristic are only logged.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.cyleria.traceablelive.datalogger.ble.toHexString
import com.cyleria.traceablelive.datalogger.ble.toReadString
import com.google.gson.Gson

internal class ReadCharacteristicListener(private val configuration: DataloggerConfiguration) :
    (BluetoothDevice, BluetoothGattCharacteristic) -> Unit {
    override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
        configuration.log("Read from ${characteristic.uuid}: ${characteristic.value.toHexString()}")
        Log.d(
            configuration.TAG,
            "actual data => ${Gson().toJson(characteristic.value)}"
        )
        // The UUID is compared in string form with the lowercase constants; UUID.toString also
        // yields lowercase.
        if (characteristic.uuid.toString()==DEVICE_INFO_CHARACTERISTICS) {
            // Each read replaces the value stored by the previous read.
            configuration.deviceInfoHex= characteristic.value.toReadString().trim().toString()
        } else if (characteristic.uuid.toString()== DEVICE_CONFIGURATION_CHARACTERISTICS) {
            configuration.configurationHex= characteristic.value.toReadString().trim().toString()
        }
    }

}
