/*
 * Carries one escalation step from JSON, bound by Jackson, into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the same seven fields in the same order,
 * because a Parcel holds no field names. The one non-null field, isActive, is stored as a plain
 * int. Every nullable field is stored in a form that keeps null apart from a value.
 */
package com.cyleria.traceablelive.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One escalation of a device channel: after timeInMinute minutes of alarm the users in userIds
 * (comma separated) are told, by SMS and/or call as set. Written inline into the parcels of
 * DeviceSetting and EscalationListResponseModel and read back with CREATOR.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EscalationData(
    @JsonProperty("ID")
    val ID: Int?,
    @JsonProperty("DeviceSettingID")
    val deviceSettingID: Int?,
    @JsonProperty("IsActive")
    val isActive: Boolean,
    @JsonProperty("IsCall")
    val isCall: Boolean?,
    @JsonProperty("IsSMS")
    val isSMS: Boolean?,
    @JsonProperty("TimeInMinute")
    val timeInMinute: Int?,
    @JsonProperty("UserIds")
    val userIds: String?
) : Parcelable {

    /**
     * Writes ID, deviceSettingID, isActive, isCall, isSMS, timeInMinute, userIds in that order.
     * writeValue tags each boxed value with its type, so a null Int or Boolean comes back as null
     * rather than 0 or false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(ID)
        parcel.writeValue(deviceSettingID)
        // isActive cannot be null, so it is written as 1 or 0 and read back with readInt() != 0.
        // For example, true is written as 1 and read back as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeValue(isCall)
        parcel.writeValue(isSMS)
        parcel.writeValue(timeInMinute)
        parcel.writeString(userIds)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EscalationData> {
            // The reads must match writeToParcel slot for slot. If two writes were swapped, every
            // later field would be read from the wrong slot.
            override fun createFromParcel(parcel: Parcel): EscalationData {
                return EscalationData(
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readInt() != 0,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString()
                )
            }

            // Needed by Parcelable.Creator so Android can build typed arrays; every slot starts
            // null.
            override fun newArray(size: Int): Array<EscalationData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
