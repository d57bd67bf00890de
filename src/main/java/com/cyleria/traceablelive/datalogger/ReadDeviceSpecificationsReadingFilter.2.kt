/*
 * Predicate object that accepts a string only when it is non-empty.
 */
package com.cyleria.traceablelive.datalogger

object ReadDeviceSpecificationsReadingFilter : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }
}
