/*
 * Predicate object that accepts a string only when it is non-empty.
 */
package com.cyleria.traceablelive.datalogger

object DeviceDataReadingFilter : Function1<String, Boolean> {
    override fun invoke(it: String) = it.length > 0
}
