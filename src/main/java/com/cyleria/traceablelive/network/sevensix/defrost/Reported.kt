/*
 * Gson fills the reported defrost state: the switch and the interval, each with its own flag and
 * last-updated string, plus two overall last-updated strings.
 */
package com.cyleria.traceablelive.network.sevensix.defrost

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings that nothing here parses, and any missing key stays null.
 */
data class Reported(
    @SerializedName("defrost")
    var defrost: Boolean? = null,
    @SerializedName("defrostflag")
    var defrostflag: Boolean? = null,
    @SerializedName("defrostlastupdated")
    var defrostlastupdated: String? = null,
    @SerializedName("defrosttimeinterval")
    var defrosttimeinterval: Int? = null,
    @SerializedName("defrosttimeintervalflag")
    var defrosttimeintervalflag: Boolean? = null,
    @SerializedName("defrosttimeintervallastupdated")
    var defrosttimeintervallastupdated: String? = null,
    @SerializedName("lastupdated")
    var lastupdated: String? = null,
    @SerializedName("lastupdateddatetime")
    var lastupdateddatetime: String? = null
)
