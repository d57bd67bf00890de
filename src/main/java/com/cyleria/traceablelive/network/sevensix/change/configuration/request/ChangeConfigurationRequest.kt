/*
 * Wraps one Deviceconfiguration under the JSON key "deviceconfiguration", so Gson nests the
 * settings one level deep.
 */
package com.cyleria.traceablelive.network.sevensix.change.configuration.request

import com.google.gson.annotations.SerializedName

data class ChangeConfigurationRequest (

    @SerializedName("deviceconfiguration") var deviceconfiguration : Deviceconfiguration? = null

)
