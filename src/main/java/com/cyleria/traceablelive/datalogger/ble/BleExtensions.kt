package com.cyleria.traceablelive.datalogger.ble

import android.bluetooth.BluetoothGattCharacteristic

/** Bytes as upper-case hex pairs separated by spaces, e.g. "0A 1F 00". */
fun ByteArray.toHexString(): String = joinToString(separator = " ") { "%02X".format(it) }

/** The bytes read as text. */
fun ByteArray.toReadString(): String = String(this, Charsets.UTF_8)

/** Binary digits of a hex value, padded to at least one byte: "1A" -> "00011010". */
fun hexToBinary(hex: String): String = java.lang.Long.toBinaryString(hex.toLong(16)).padStart(8, '0')

/**
 * A logger measurement: tenths as a hex value, signed when it is two bytes wide.
 * "00FA" -> 25.0, "FF38" -> -20.0, "7FFF" -> 3276.7 (the logger's "no value").
 */
fun hexToDecimal(hex: String): Double =
    (if (hex.length == 4) hex.toInt(16).toShort().toLong() else hex.toLong(16)) / 10.0

/** A plain count or date part, without the division by ten: "07EA" -> 2026. */
fun hexToDecimalWithoutDvd(hex: String): Int = hex.toLong(16).toInt()

/** A number written with binary digits (e.g. 101001 from "00101001") as hex, null if it has other digits. */
fun decimalToHex(binaryDigits: Long): String? =
    binaryDigits.toString().toLongOrNull(2)?.let { java.lang.Long.toHexString(it) }

/** Two-byte field: left-padded to four hex digits (longer values are kept whole). */
fun setProperHexValue(hex: String): String = hex.padStart(4, '0')

/** Two-byte field: the last four hex digits, left-padded. */
fun setProperHexValueAtEnd(hex: String): String = hex.padStart(4, '0').takeLast(4)

/** One-byte field: left-padded to two hex digits. */
fun setTwoHexValue(hex: String): String = hex.padStart(2, '0')

/**
 * Properties are a bit mask, so one characteristic can be both readable and notifiable; each check
 * tests one bit.
 */
fun BluetoothGattCharacteristic.isReadable(): Boolean =
    containsProperty(this, BluetoothGattCharacteristic.PROPERTY_READ)

/**
 * Write with response: the device acknowledges each write.
 */
fun BluetoothGattCharacteristic.isWritable(): Boolean =
    containsProperty(this, BluetoothGattCharacteristic.PROPERTY_WRITE)

/**
 * The device sends no acknowledgement for these writes.
 */
fun BluetoothGattCharacteristic.isWritableWithoutResponse(): Boolean =
    containsProperty(this, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)

/**
 * Indications are confirmed by the receiver; notifications, below, are not.
 */
fun BluetoothGattCharacteristic.isIndicatable(): Boolean =
    containsProperty(this, BluetoothGattCharacteristic.PROPERTY_INDICATE)

fun BluetoothGattCharacteristic.isNotifiable(): Boolean =
    containsProperty(this, BluetoothGattCharacteristic.PROPERTY_NOTIFY)
