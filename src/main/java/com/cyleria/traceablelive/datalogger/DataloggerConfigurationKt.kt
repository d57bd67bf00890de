/*
 * UUID strings of the logger's Bluetooth characteristics, compared with incoming characteristic
 * UUIDs to route reads.
 */
package com.cyleria.traceablelive.datalogger

internal const val DEVICE_CONFIGURATION_CHARACTERISTICS="4aeab331-9aa6-4ca8-9329-1154c1d88d51"
internal const val DEVICE_INFO_CHARACTERISTICS= "4aeab340-9aa6-4ca8-9329-1154c1d88d51"
internal const val DEVICE_NOTIFICATION = "4aeab330-9aa6-4ca8-9329-1154c1d88d51"
