/*
 * Handles each notified value: it logs the bytes as hex, hands the text reading to
 * readDataCallbacks, then turns the same bytes into integers and, unless all are zero, has the
 * owner compute raw values.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.cyleria.traceablelive.datalogger.ble.toHexString
import com.cyleria.traceablelive.datalogger.ble.toReadString
import com.google.gson.Gson

internal class NotifyValueListener(private val owner: UploadDataLoggerData) :Function2<BluetoothDevice, BluetoothGattCharacteristic, Unit> {

        override fun invoke(device: BluetoothDevice, characteristic: BluetoothGattCharacteristic) {
            owner.log("Value changed on ${characteristic.uuid}: ${characteristic.value.toHexString()}")

            val reading = characteristic.value.toReadString().trim().splitToSequence(*charArrayOf()).filter(ReadingNonEmptyFilterAlt).toList()
            Log.d(owner.TAG, "reading => : ${Gson().toJson(reading)}")
            owner.readDataCallbacks( reading)


            val values  = owner.convertHexArrayToIntArray(characteristic.value.toHexString() )

            // All-zero payloads skip the calculation, although readDataCallbacks has already
            // received them above.
            if(!owner.isAllZeros(values)){

                // Only the first non-zero value clears firstValue, and both branches compute and
                // log alike; the !! throws if calculateRawValues returns null.
                if(owner.firstValue == true){
                    val cur = owner.calculateRawValues(values)!!
                    Log.wtf("", cur.toString())
                    owner.firstValue =false
                } else{
                    val cur = owner.calculateRawValues(values)!!
                    Log.wtf("", cur.toString())
                }

            }
        }


}
