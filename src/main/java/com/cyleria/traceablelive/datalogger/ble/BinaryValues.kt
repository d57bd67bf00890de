/*
 * String bit patterns: four-character nibbles for each hex digit, two-bit pairs compared with the
 * start-mode bits of the configuration byte, and a single zero bit.
 */
package com.cyleria.traceablelive.datalogger.ble

class BinaryValues () {

 companion object {
        val ZERO = "0000"
        val ONE = "0001"
        val TWO = "0010"
        val THREE = "0011"
        val FOUR = "0100"
        val FIVE = "0101"
        val SIX = "0110"
        val SEVEN = "0111"
        val EIGHT = "1000"
        val NINE = "1001"
        val A = "1010"
        val B = "1011"
        val C = "1100"
        val D = "1101"
        val E = "1110"
        val F = "1111"

        val ZERO_TWO = "00"
        val ONE_TWO = "01"
        val TWO_TWO = "10"

        val ZERO_VALUE = "0"
    }
}
