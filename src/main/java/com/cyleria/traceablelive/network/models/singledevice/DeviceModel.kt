/*
 * Maps one device model record from JSON through Jackson, and passes it between Android components
 * as a Parcelable. Unknown JSON keys are ignored, and every field is nullable, so a missing key
 * leaves null. writeToParcel and CREATOR.createFromParcel walk the same fourteen fields in
 * constructor order, so adding, removing or reordering a field means changing both.
 */
package com.cyleria.traceablelive.network.models.singledevice

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceModel(

    @JsonProperty("channelSpecifications")
    var channelSpecifications: Any?,

    @JsonProperty("DeviceThumbnailImage")
    var deviceThumbnailImage: Any?,

    @JsonProperty("DeviceType")
    var deviceType: Int?,

    @JsonProperty("Id")
    var id: Int?,

    @JsonProperty("IsBTHub")
    var isBTHub: Boolean?,

    @JsonProperty("isEthernetDevice")
    var isEthernetDevice: Boolean?,

    @JsonProperty("IsEthernetEnabled")
    var isEthernetEnabled: Boolean?,

    @JsonProperty("isMqtt")
    var isMqtt: Boolean?,

    @JsonProperty("LowBattery")
    var lowBattery: Double?,

    @JsonProperty("MaxBattery")
    var maxBattery: Int?,

    @JsonProperty("MinBattery")
    var minBattery: Double?,

    @JsonProperty("Model")
    var model: String?,

    @JsonProperty("Name")
    var name: String?,

    @JsonProperty("userPreferences")
    var userPreferences: Any?
) : Parcelable {
    // DeviceValue parcels its DeviceModels inline. Every field goes through writeValue, which keeps
    // nulls and the value's type, and is read back in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(channelSpecifications, deviceThumbnailImage, deviceType, id, isBTHub, isEthernetDevice,
            isEthernetEnabled, isMqtt, lowBattery, maxBattery, minBattery, model, name, userPreferences)
            .forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeviceModel> {
        override fun createFromParcel(parcel: Parcel): DeviceModel {
            // Each call consumes the next value in the parcel, so the constructor arguments below
            // must stay in the write order.
            fun read() = parcel.readValue(DeviceModel::class.java.classLoader)
            // The casts accept null but throw ClassCastException on a mismatched type. lowBattery
            // and minBattery are Double? while maxBattery is Int?, so an order slip among them
            // fails at read time.
            return DeviceModel(read(), read(), read() as Int?, read() as Int?, read() as Boolean?,
                read() as Boolean?, read() as Boolean?, read() as Boolean?, read() as Double?,
                read() as Int?, read() as Double?, read() as String?, read() as String?, read())
        }

        override fun newArray(size: Int): Array<DeviceModel?> = arrayOfNulls(size)
    }
}
