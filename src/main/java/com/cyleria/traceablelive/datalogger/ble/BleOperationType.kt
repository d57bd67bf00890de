package com.cyleria.traceablelive.datalogger.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

/**
 * One step ConnectionManager runs against a device; the next step starts only when the device
 * has answered this one.
 */
sealed class BleOperationType {
    abstract val device: BluetoothDevice
}

/** Opens the GATT connection and discovers the device's services. */
data class Connect(override val device: BluetoothDevice, val context: Context) : BleOperationType()

/** Closes the connection and forgets its services. */
data class Disconnect(override val device: BluetoothDevice) : BleOperationType()

/** Writes payload to the characteristic, with or without response as it allows. */
class CharacteristicWrite(
    override val device: BluetoothDevice,
    val characteristic: BluetoothGattCharacteristic,
    val writeType: Int,
    val payload: ByteArray
) : BleOperationType()

/** Asks the device for the characteristic's current value. */
class CharacteristicRead(
    override val device: BluetoothDevice,
    val characteristic: BluetoothGattCharacteristic
) : BleOperationType()

/** Subscribes to the characteristic's notifications (or indications) through its CCC descriptor. */
class EnableNotifications(
    override val device: BluetoothDevice,
    val characteristic: BluetoothGattCharacteristic
) : BleOperationType()
