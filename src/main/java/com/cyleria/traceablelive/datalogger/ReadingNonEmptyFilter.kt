/*
 * Predicate for split readings that keeps only tokens with at least one character.
 */
package com.cyleria.traceablelive.datalogger

internal object ReadingNonEmptyFilter : Function1<String, Boolean> {



    override fun invoke(it: String) :Boolean {
            return it.isNotEmpty()
        }
}
