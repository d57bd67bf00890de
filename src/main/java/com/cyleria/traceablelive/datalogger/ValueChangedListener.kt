/*
 * Handles notified value changes. It logs the hex bytes, and the configuration turns that hex into
 * an int array. If the array is not all zeros, raw values are calculated from it. The first such
 * result is logged as v1 and clears configuration.firstValue, and later results are logged as v2.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.cyleria.traceablelive.datalogger.ble.toHexString

internal class ValueChangedListener(private val configuration: DataloggerConfiguration) :
    (BluetoothDevice, BluetoothGattCharacteristic) -> Unit {
    override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
        configuration.log("Value changed on ${characteristic.uuid}: ${characteristic.value.toHexString()}")
        val tempValue=
        configuration.convertHexArrayToIntArray(characteristic.value.toHexString())
        // All-zero payloads are skipped entirely, so they leave firstValue set.
        if(!configuration.isAllZeros(tempValue))
        {
            if(configuration.firstValue){
                val v1=configuration.calculateRawValues(tempValue)!!
                Log.wtf("v1","v1-->$v1")
                configuration.firstValue=false
            }else{
                val v2=configuration.calculateRawValues(tempValue)!!
                Log.wtf("v1","v2-->$v2")
            }

        }
    }
}
