/*
 * Splits on single spaces and drops empty tokens, so " 0A  FF " gives [0A, FF].
 */
package com.cyleria.traceablelive.datalogger

internal fun String.toWords(): List<String> = trim().splitToSequence(' ').filter { it.isNotEmpty() }.toList()
