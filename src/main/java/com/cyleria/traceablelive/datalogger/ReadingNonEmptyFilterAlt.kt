/*
 * Same test as ReadingNonEmptyFilter; NotifyValueListener uses it to drop empty tokens.
 */
package com.cyleria.traceablelive.datalogger

internal object ReadingNonEmptyFilterAlt : Function1<String, Boolean> {



    override fun invoke(it: String) :Boolean {
            return it.isNotEmpty()
        }
}
