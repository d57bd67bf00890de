/*
 * Maps each alarm event name to its numeric code as strings, in both directions. The number-named
 * constants give the name for codes 0 to 12, and the name-named constants give the code, matching
 * the AlarmState numbers that alarmPointPacket logs.
 */
package com.cyleria.traceablelive.datalogger.ble

object AlarmEventTypeConstants {

    const val ZERO = "ALARM_IN"
    const val ONE = "ALARM_OUT"
    const val TWO = "ALARM_ACK"
    const val THREE = "BATTERY_LOW"
    const val FOUR = "LOST_CONNECTIVITY"
    const val FIVE = "NO_ALARM"
    const val SIX = "ALARM_OUT_MAX"
    const val SEVEN = "ALARM_OUT_MIN"
    const val EIGHT = "ALARM_IN_MAX"
    const val NINE = "ALARM_IN_MIN"
    const val TEN = "CONNECTION_RESTORED"
    const val ELEVEN = "SETTING_CHANGED"
    const val TWELVE = "CLEAR_MINMAX"


    const val ALARM_IN = "0"
    const val ALARM_OUT = "1"
    const val ALARM_ACK = "2"
    const val BATTERY_LOW = "3"
    const val LOST_CONNECTIVITY = "4"
    const val NO_ALARM = "5"
    const val ALARM_OUT_MAX = "6"
    const val ALARM_OUT_MIN = "7"
    const val ALARM_IN_MAX = "8"
    const val ALARM_IN_MIN = "9"
    const val CONNECTION_RESTORED = "10"
    const val SETTING_CHANGED = "11"
    const val CLEAR_MINMAX = "12"
}
