/*
 * A named location option with a checked flag, unchecked by default.
 */
package com.cyleria.traceablelive.models

data class LocationFilterViewModel(var name : String, var isChecked: Boolean = false)
