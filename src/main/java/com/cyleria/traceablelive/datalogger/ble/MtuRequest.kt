/*
 * Describes a BLE operation that asks the given device for the stated MTU size.
 */
package com.cyleria.traceablelive.datalogger.ble

import android.bluetooth.BluetoothDevice

@ExperimentalUnsignedTypes
data class MtuRequest(
        override val device: BluetoothDevice,
        val mtu: Int
) : BleOperationType()
