package com.cyleria.traceablelive.utils

/**
 * The time zone names of timeZoneValue (AppUtils.kt). Kept out of AppUtils.kt, where this name
 * would clash with the property's own getter.
 */
fun getTimeZoneValue(): Array<String> = timeZoneValue
