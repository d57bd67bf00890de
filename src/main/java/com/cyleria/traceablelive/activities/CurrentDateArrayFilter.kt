/*
 * Accepts a string only when it has at least one character.
 */
package com.cyleria.traceablelive.activities

internal object CurrentDateArrayFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }

}
