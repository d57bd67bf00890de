/*
 * Holds one record with channel readings, limits, gauge values and audit fields in a plain data
 * class. Every property is nullable, so a missing value is stored as null rather than needing a
 * default.
 */
package com.cyleria.traceablelive.network.models

/**
 * Only escalationData is a var, so its list can be swapped after construction. Because it is a
 * constructor property, equals, hashCode and copy include it.
 */
data class EscalationRetrofitList(
    val accountId: Int?,
    val alarmState: Int?,
    val alias: String?,
    val channel: Int?,
    val channelName: String?,
    val channelSpecificationMax: Double?,
    val channelSpecificationMin: Double?,
    val createdAt: String?,
    val createdBy: String?,
    val dataType: String?,
    val deviceSerialNumber: String?,
    val gaugeDeviceValue: Double?,
    val gaugeMaxValue: Double?,
    val gaugeMinValue: Double?,
    val id: Int?,
    val isDeactived: Boolean?,
    val max: Double?,
    val min: Double?,
    val modifiedAt: String?,
    val modifiedBy: String?,
    val reading: String?,
    val resolution: Int?,
    val sentToDevice: Boolean?,
    val serialNumber: String?,
    val timestamp: String?,
    val unitLabel: String?,
    val unitName: String?,
    var escalationData: ArrayList<EscalationData>?
)
