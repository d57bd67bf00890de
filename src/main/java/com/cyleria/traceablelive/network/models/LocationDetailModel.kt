/*
 * Moves one location record between screens as a Parcel, after Jackson has built it from JSON.
 * writeToParcel and CREATOR.createFromParcel cover all 23 constructor fields in one fixed order.
 * The Parcel stores no field names, so the two methods form one layout and must be changed
 * together. The String fields use writeString and readString, and the nullable Int and Boolean
 * fields use writeValue and readValue.
 */
package com.cyleria.traceablelive.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One location of the account, as lists return it. Parcelable, so a screen can hand it to the
 * next one in an Intent; the fields are vars, since the edit screen changes them in place and
 * sends the whole object back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LocationDetailModel(
    @JsonProperty("AccountId")
    var accountId: Int?,
    @JsonProperty("Address1")
    var address1: String?,
    @JsonProperty("Address2")
    var address2: String?,
    @JsonProperty("City")
    var city: String?,
    @JsonProperty("Country")
    var country: String?,
    @JsonProperty("CreatedAt")
    var createdAt: String?,
    @JsonProperty("CreatedBy")
    var createdBy: String?,
    @JsonProperty("Description")
    var description: String?,
    @JsonProperty("IanaTimezoneId")
    var ianaTimezoneId: String?,
    @JsonProperty("Id")
    var id: Int?,
    @JsonProperty("IsActive")
    var isActive: Boolean?,
    @JsonProperty("IsTransportLocation")
    var isTransportLocation: Boolean?,
    @JsonProperty("ModifiedAt")
    var modifiedAt: String?,
    @JsonProperty("ModifiedBy")
    var modifiedBy: String?,
    @JsonProperty("Name")
    var name: String?,
    @JsonProperty("ParentLocationId")
    var parentLocationId: Int?,
    @JsonProperty("State")
    var state: String?,
    @JsonProperty("Timezone")
    var timezone: Int?,
    @JsonProperty("TotalDeviceCount")
    var totalDeviceCount: Int?,
    @JsonProperty("TotalUserCount")
    var totalUserCount: Int?,
    @JsonProperty("Zip")
    var zip: String?,
    @JsonProperty("LocationPhoto")
    var locationPhoto: String?,
    @JsonProperty("LocationPhotoUrl")
    var locationPhotoUrl: String?
) : Parcelable {

    /**
     * Every field is written with writeValue, which keeps null apart from a value; the CREATOR
     * reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Ints and Booleans go through writeValue, so a missing accountId comes back as null, not
        // 0. The String fields use writeString, which also keeps null.
        parcel.writeValue(accountId)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(createdAt)
        parcel.writeString(createdBy)
        parcel.writeString(description)
        parcel.writeString(ianaTimezoneId)
        parcel.writeValue(id)
        // isActive and isTransportLocation are Boolean?, so writeValue keeps the three states
        // apart: true, false and unknown (null). This matters for any screen that checks for null
        // before defaulting.
        parcel.writeValue(isActive)
        parcel.writeValue(isTransportLocation)
        parcel.writeString(modifiedAt)
        parcel.writeString(modifiedBy)
        parcel.writeString(name)
        parcel.writeValue(parentLocationId)
        parcel.writeString(state)
        // timezone is the Int field, and ianaTimezoneId (written earlier) is its String
        // counterpart. They are read back with readValue and readString to match how they were
        // written.
        parcel.writeValue(timezone)
        parcel.writeValue(totalDeviceCount)
        parcel.writeValue(totalUserCount)
        parcel.writeString(zip)
        parcel.writeString(locationPhoto)
        // This is the 23rd and last write, and the CREATOR's 23rd read must be a readString. A
        // field added here but not there would shift that read onto the wrong value.
        parcel.writeString(locationPhotoUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationDetailModel> {
            // Reads, in order: 1 readValue, 8 readString (address1 to ianaTimezoneId), 3 readValue
            // (id, isActive, isTransportLocation), 3 readString, 1 readValue, 1 readString, 3
            // readValue, 3 readString. That totals 23 reads and mirrors writeToParcel exactly.
            override fun createFromParcel(parcel: Parcel): LocationDetailModel {
                return LocationDetailModel(
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Gives the framework an array of the right type for Parcel array reads; every slot is
            // null until filled.
            override fun newArray(size: Int): Array<LocationDetailModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
