/*
 * Nests one Alarmconfiguration under the JSON key alarmconfiguration for Gson mapping.
 */
package com.cyleria.traceablelive.network.sevensix.change.alarmconfiguration

import com.google.gson.annotations.SerializedName

data class ChangeAlarmConfiguration (
    @SerializedName("alarmconfiguration") var alarmconfiguration : Alarmconfiguration? = null
)
