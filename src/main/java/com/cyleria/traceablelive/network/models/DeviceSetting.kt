/*
 * DeviceSetting holds one device channel's configuration, its limits, gauge values and escalation
 * entries. Jackson fills it from JSON with capitalized keys. It also implements Parcelable, so
 * Android can pass it between components. writeToParcel flattens every property in declaration
 * order, and the Parcel constructor reads them back in exactly that order. CREATOR is the entry
 * point Android uses to rebuild instances. Any property that is added, removed or reordered must
 * change the constructor parameters, the Parcel constructor and writeToParcel together, or every
 * later read will shift.
 */
package com.cyleria.traceablelive.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ALWAYS writes null properties too when serializing. ignoreUnknown drops JSON keys that have no
 * matching property instead of failing. ACCEPT_SINGLE_VALUE_AS_ARRAY lets a lone value be read
 * where an array is expected.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
data class DeviceSetting(
    @JsonProperty("AccountId")
    var accountId: Int?,
    @JsonProperty("alarmState")
    var alarmState: Int?,
    @JsonProperty( "Alias")
    var alias: String?,
    @JsonProperty("Channel")
    var channel: Int?,
    @JsonProperty("ChannelName")
    var channelName: String?,
    @JsonProperty("ChannelSpecificationMax")
    var channelSpecificationMax: Double?,
    @JsonProperty("ChannelSpecificationMin")
    var channelSpecificationMin: Double?,
    @JsonProperty("CreatedAt")
    var createdAt: String?,
    @JsonProperty("CreatedBy")
    var createdBy: String?,
    @JsonProperty("DataType")
    var dataType: String?,
    @JsonProperty("DeviceSerialNumber")
    var deviceSerialNumber: String?,
    @JsonProperty("GaugeDeviceValue")
    var gaugeDeviceValue: Double?,
    @JsonProperty("GaugeMaxValue")
    var gaugeMaxValue: Double?,
    @JsonProperty("GaugeMinValue")
    var gaugeMinValue: Double?,
    @JsonProperty("Id")
    var id: Int?,
    @JsonProperty("IsDeactived")
    var isDeactived: Boolean?,
    @JsonProperty("Max")
    var max: Double?,
    @JsonProperty("Min")
    var min: Double?,
    @JsonProperty("ModifiedAt")
    var modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    var modifiedBy: String?,
    @JsonProperty("Reading")
    var reading: String?,
    @JsonProperty("Resolution")
    var resolution: Int?,
    @JsonProperty("SentToDevice")
    var sentToDevice: Boolean?,
    @JsonProperty("SerialNumber")
    var serialNumber: String?,
    @JsonProperty("Timestamp")
    var timestamp: String?,
    @JsonProperty("UnitLabel")
    var unitLabel: String?,
    @JsonProperty("UnitName")
    var unitName: String?,
    @JsonInclude
    @JsonProperty("EscalationData")
    var escalationData: ArrayList<EscalationData>?
) : Parcelable {
    // Kotlin evaluates the arguments left to right, so the reads happen in parameter order. Each
    // nullable Int, Double or Boolean is preceded by a presence int: 0 means null and no value
    // follows, anything else means the value comes next. Strings are read directly because
    // readString handles null itself. For example, accountId 42 is stored as [1, 42] and a null
    // accountId as [0], so the next read starts on alarmState's flag. Booleans come back as true
    // for any nonzero int.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<EscalationData>().apply {
            // After the presence flag comes the element count, then that many entries decoded by
            // EscalationData's own CREATOR. A count of 0 yields an empty list, not null. Only a
            // presence flag of 0 restores null.
            repeat(parcel.readInt()) {
                add(EscalationData.CREATOR.createFromParcel(parcel))
            }
        }
    )

    // This must mirror the Parcel constructor field for field. Nullable primitives get a 0 flag
    // when null, or a 1 flag followed by the value. Strings are written as-is.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because these are mutable class properties, which Kotlin will not
            // smart-cast after the null check.
            parcel.writeInt(accountId!!)
        }
        if (alarmState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alarmState!!)
        }
        parcel.writeString(alias)
        if (channel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(channel!!)
        }
        parcel.writeString(channelName)
        if (channelSpecificationMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(channelSpecificationMax!!)
        }
        if (channelSpecificationMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(channelSpecificationMin!!)
        }
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(dataType)
        parcel.writeString(deviceSerialNumber)
        if (gaugeDeviceValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gaugeDeviceValue!!)
        }
        if (gaugeMaxValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gaugeMaxValue!!)
        }
        if (gaugeMinValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gaugeMinValue!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (isDeactived == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean is stored as an int after its flag. true becomes [1, 1], false becomes [1,
            // 0] and null becomes [0].
            parcel.writeInt(if (isDeactived!!) 1 else 0)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(max!!)
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(min!!)
        }
        parcel.writeString(modifiedAt)
        parcel.writeString(modifiedBy)
        parcel.writeString(reading)
        if (resolution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resolution!!)
        }
        if (sentToDevice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sentToDevice!!) 1 else 0)
        }
        parcel.writeString(serialNumber)
        parcel.writeString(timestamp)
        parcel.writeString(unitLabel)
        parcel.writeString(unitName)
        // The list is written as a presence flag, then its size, then each entry in order,
        // matching the repeat loop in the Parcel constructor.
        if (escalationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(escalationData!!.size)
            for (escalation in escalationData!!)
                // Each entry writes into this same parcel, and the same flags are passed through,
                // so entry data sits inline between this object's fields.
                escalation.writeToParcel(parcel, flags)
        }

    }

    // Returning 0 declares that the flattened data holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR to rebuild Parcelable objects. The named
    // companion object provides it.
    companion object CREATOR : Parcelable.Creator<DeviceSetting> {
        override fun createFromParcel(parcel: Parcel): DeviceSetting {
            return DeviceSetting(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<DeviceSetting?> {
            return arrayOfNulls(size)
        }
    }


}
