/*
 * Holds one device summary entry that Jackson decodes from a JSON object, matching each
 * capitalized key to a constructor property through its JsonProperty name; it does no work beyond
 * carrying the values.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped rather than failing the parse; every field is a nullable String, so
 * numeric figures stay as text and callers must parse them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceSummaryResponseModelItem(
    @JsonProperty("Current")
    val current: String?,
    @JsonProperty("DataType")
    val dataType: String?,
    @JsonProperty("Max24Hour")
    val max24Hour: String?,
    @JsonProperty("Max30Day")
    val max30Day: String?,
    @JsonProperty("MaxOverall")
    val maxOverall: String?,
    @JsonProperty("Min24Hour")
    val min24Hour: String?,
    @JsonProperty("Min30Day")
    val min30Day: String?,
    @JsonProperty("MinOverall")
    val minOverall: String?,
    @JsonProperty("Mkt24Hour")
    val mkt24Hour: String?,
    @JsonProperty("Mkt30Day")
    val mkt30Day: String?,
    @JsonProperty("MktOverall")
    val mktOverall: String?,
    @JsonProperty("Name")
    val name: String?,
    @JsonProperty("TimeInAlarm24Hour")
    val timeInAlarm24Hour: String?,
    @JsonProperty("TimeInAlarm30Day")
    val timeInAlarm30Day: String?,
    @JsonProperty("TimeInAlarmOverall")
    val timeInAlarmOverall: String?,
    @JsonProperty("UnitLabel")
    val unitLabel: String?
)
