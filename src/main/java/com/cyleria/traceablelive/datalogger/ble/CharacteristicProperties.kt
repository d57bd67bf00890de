package com.cyleria.traceablelive.datalogger.ble

import android.bluetooth.BluetoothGattCharacteristic

/**
 * Property tests taking the characteristic as argument; BleExtensions.kt has the same tests as
 * extensions (one file each, as both compile to the same static method).
 */
fun isReadable(characteristic: BluetoothGattCharacteristic): Boolean =
    containsProperty(characteristic, BluetoothGattCharacteristic.PROPERTY_READ)

fun isWritable(characteristic: BluetoothGattCharacteristic): Boolean =
    containsProperty(characteristic, BluetoothGattCharacteristic.PROPERTY_WRITE)

fun isWritableWithoutResponse(characteristic: BluetoothGattCharacteristic): Boolean =
    containsProperty(characteristic, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

fun isIndicatable(characteristic: BluetoothGattCharacteristic): Boolean =
    containsProperty(characteristic, BluetoothGattCharacteristic.PROPERTY_INDICATE)

fun isNotifiable(characteristic: BluetoothGattCharacteristic): Boolean =
    containsProperty(characteristic, BluetoothGattCharacteristic.PROPERTY_NOTIFY)

fun containsProperty(characteristic: BluetoothGattCharacteristic, property: Int): Boolean =
    characteristic.properties and property != 0
