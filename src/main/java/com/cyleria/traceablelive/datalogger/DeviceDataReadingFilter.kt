/*
 * Predicate returning true only for strings with at least one character.
 */
package com.cyleria.traceablelive.datalogger

internal object DeviceDataReadingFilter : (String) -> Boolean {
    override fun invoke(value: String) = value.isNotEmpty()
}
