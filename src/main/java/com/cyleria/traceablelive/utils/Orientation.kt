/*
 * Declares a two-value enum that distinguishes vertical from horizontal orientation.
 */
package com.cyleria.traceablelive.utils

enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
