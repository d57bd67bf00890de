/*
 * Holds one device record parsed from JSON and lets it be passed between Android components as a
 * Parcel. Jackson fills the constructor properties from the JSON keys named in the @JsonProperty
 * annotations. writeToParcel and CREATOR.createFromParcel turn an instance into a flat stream of
 * values and back again. That stream has no field names, so it only works because writer and
 * reader visit the properties in the same order, which is also the constructor's parameter order.
 */
package com.cyleria.traceablelive.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyleria.traceablelive.network.models.singledevice.DeviceModel

@JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeviceValue(

	@JsonProperty("AccountId") var accountId: Int?,
	@JsonProperty("AlarmRepostInterval") var alarmRepostInterval: String?,
	@JsonProperty("alarmState") var alarmState: Int?,
	@JsonProperty("Altitude") var altitude: String?,
	@JsonProperty("Battery") var battery: Double?,
	@JsonProperty("CallRemainingCount") var callRemainingCount: Int?,
	@JsonProperty("CO2LoggingInterval") var cO2LoggingInterval: String?,
	@JsonProperty("ChannelPartner") var channelPartner: String?,
	@JsonProperty("channelSpecifications") var channelSpecifications: String?,
	@JsonProperty("CouponCode") var couponCode: String?,
	@JsonProperty("CreatedAt") var createdAt: String?,
	@JsonProperty("CreatedBy") var createdBy: String?,
	@JsonProperty("Description") var description: String?,
	@JsonProperty("deviceCoupon") var deviceCoupon: String?,
	@JsonProperty("DeviceCouponStatement") var deviceCouponStatement: String?,
	@JsonProperty("DeviceKey") var deviceKey: String?,
	@JsonProperty("deviceModelDetails") var deviceModelDetails: String?,
	@JsonProperty("DeviceModelId") var deviceModelId: Int?,
	@JsonProperty("DeviceModelJson") var deviceModelJson: String?,
	@JsonProperty("DeviceModels") var deviceModels: List<DeviceModel>?,
	@JsonProperty("DeviceSettings") var deviceSettings: ArrayList<DeviceSetting>?,
	@JsonProperty("DeviceSettingsJson") var deviceSettingsJson: String?,
	@JsonProperty("DeviceThumbnailImage") var deviceThumbnailImage: String?,
	@JsonProperty("FirmwareVersion") var firmwareVersion: String?,
	@JsonProperty("HasLostConnectivity") val hasLostConnectivity: Boolean?,
	@JsonProperty("Id") var id: Int?,
	@JsonProperty("IsActive") var isActive: Boolean?,
	@JsonProperty("IsAlarmRepostEnabled") var isAlarmRepostEnabled: Boolean?,
	@JsonProperty("IsPined") var isPined: Boolean?,
	@JsonProperty("IsPrepaid") var isPrepaid: Boolean?,
	@JsonProperty("LastLowBatteryAlarm") var lastLowBatteryAlarm: String?,
	@JsonProperty("LastNistSync") var lastNistSync: String?,
	@JsonProperty("LastUpdated") var lastUpdated: String?,
	@JsonProperty("Latest") var latest: String?,
	@JsonProperty("location") var location: String?,
	@JsonProperty("LocationId") var locationId: Int?,
	@JsonProperty("LocationName") var locationName: String?,
	@JsonProperty("LoggingInterval") var loggingInterval: Int?,
	@JsonProperty("ModifiedAt") var modifiedAt: String?,
	@JsonProperty("ModifiedBy") var modifiedBy: String?,
	@JsonProperty("Name") var name: String?,
	@JsonProperty("PredecessorDate") var predecessorDate: String?,
	@JsonProperty("PredecessorSerialNumber") var predecessorSerialNumber: String?,
	@JsonProperty("SerialNumber") val serialNumber: String?,
	@JsonProperty("Timezone") var timezone: Int?,
	@JsonProperty("userPreferences") var userPreferences: String?,
	@JsonProperty("Wifi") var wifi: Int?,
	@JsonProperty("WifiStrength") var wifiStrength: Double?,
	@JsonProperty("IpAddres") var ipAddres: String?,
	@JsonProperty("MacAddres") var macAddres: String?,
	@JsonProperty("UpTime") var upTime: String?

) : Parcelable {

	// Nullable values are written as a presence flag (0/1) followed by the value when present.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The writes form a positional layout that createFromParcel reads back into constructor
		// arguments, so changing any write without the matching read shifts every value after it.
		// Strings go straight through writeString, which accepts null itself, so they need no
		// flag.
		with(parcel) {
			// For accountId = 42 this writes 1 then 42; for null it writes only 0, and the reader
			// then reads no value for it.
			accountId.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			writeString(alarmRepostInterval)
			alarmState.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			writeString(altitude)
			// Doubles use the same flag layout with writeDouble, so battery and wifiStrength must
			// be read back with readDouble.
			battery.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
			callRemainingCount.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			writeString(cO2LoggingInterval)
			writeString(channelPartner)
			writeString(channelSpecifications)
			writeString(couponCode)
			writeString(createdAt)
			writeString(createdBy)
			writeString(description)
			writeString(deviceCoupon)
			writeString(deviceCouponStatement)
			writeString(deviceKey)
			writeString(deviceModelDetails)
			deviceModelId.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			writeString(deviceModelJson)
			// A list is written as a presence flag, the element count, then each element's own
			// fields. Two models become 1, 2, model one, model two; an empty list becomes 1, 0.
			deviceModels.let {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(it.size)
					// The same flags are passed down. Each element must write exactly what
					// DeviceModel.CREATOR later reads, or every field after the list is read
					// misaligned.
					it.forEach { model -> model.writeToParcel(parcel, flags) }
				}
			}
			deviceSettings.let {
				if (it == null) {
					writeInt(0)
				} else {
					writeInt(1)
					writeInt(it.size)
					it.forEach { setting -> setting.writeToParcel(parcel, flags) }
				}
			}
			writeString(deviceSettingsJson)
			writeString(deviceThumbnailImage)
			writeString(firmwareVersion)
			// Booleans take two ints, the presence flag and 1 or 0, so false becomes 1, 0 and null
			// becomes a single 0.
			hasLostConnectivity.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
			id.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			isActive.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
			isAlarmRepostEnabled.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
			isPined.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
			isPrepaid.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(if (it) 1 else 0) } }
			writeString(lastLowBatteryAlarm)
			writeString(lastNistSync)
			writeString(lastUpdated)
			writeString(latest)
			writeString(location)
			locationId.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			writeString(locationName)
			loggingInterval.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			writeString(modifiedAt)
			writeString(modifiedBy)
			writeString(name)
			writeString(predecessorDate)
			writeString(predecessorSerialNumber)
			writeString(serialNumber)
			timezone.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			writeString(userPreferences)
			wifi.let { if (it == null) writeInt(0) else { writeInt(1); writeInt(it) } }
			wifiStrength.let { if (it == null) writeInt(0) else { writeInt(1); writeDouble(it) } }
			writeString(ipAddres)
			writeString(macAddres)
			writeString(upTime)
		}
	}

	// Returns 0, declaring no special contents such as file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	// Naming the companion CREATOR exposes it as the static CREATOR field that Android's
	// Parcelable machinery looks up to rebuild instances.
	companion object CREATOR : Parcelable.Creator<DeviceValue> {
		override fun createFromParcel(parcel: Parcel): DeviceValue {
			// Arguments are positional, so each read must sit at the same place as its property in
			// the constructor and its write in writeToParcel.
			return DeviceValue(
				parcel.readInt().let {
					// Any non-zero flag counts as present; only 0 yields null without consuming a
					// further int.
					if (it == 0)
						null
					else
						parcel.readInt()
				},
				parcel.readString(),
				parcel.readInt().let {
					if (it == 0)
						null
					else
						parcel.readInt()
				},
				parcel.readString(),

				parcel.readInt().let{
					if(it == 0)
						null
					else
						parcel.readDouble()
				},
				parcel.readInt().let {
					if (it == 0)
						null
					else parcel.readInt()
				},

				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),

				parcel.readInt().let {
					if(it == 0)
						null
					else
						parcel.readInt()
				},
				parcel.readString(),
				if (parcel.readInt() == 0) {
					// A null deviceModels list was written as a single 0, so no size follows.
					null
				} else {
					val size = parcel.readInt()
					// Rebuilt as an ArrayList presized to the stored count; a count of 0 gives an
					// empty list, not null.
					ArrayList<DeviceModel>(size).apply {
						repeat(size) {
							add(DeviceModel.CREATOR.createFromParcel(parcel))
						}
					}
				},
				if (parcel.readInt() == 0) {
					null
				} else {
					val size = parcel.readInt()
					ArrayList<DeviceSetting>(size).apply {
						repeat(size) {
							// Each DeviceSetting is read through its own CREATOR, which must
							// consume exactly what its writeToParcel produced.
							add(DeviceSetting.CREATOR.createFromParcel(parcel))
						}
					}
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),

				parcel.readInt().let {
					// For hasLostConnectivity, a present flag is followed by the stored int, and
					// any non-zero value becomes true, so the 1 or 0 from writeToParcel
					// round-trips.
					if (it == 0)
						null
					else
						parcel.readInt() != 0
				},
				parcel.readInt().let {
					if (it == 0)
						null
					else
						parcel.readInt()
				},
				parcel.readInt().let {
					if (it == 0)
						null
					else
						parcel.readInt() != 0
				},
				parcel.readInt().let {
					if(it == 0)
						null
					else
						parcel.readInt() != 0
				},

				parcel.readInt().let {
					if (it == 0)
						null
					else
						parcel.readInt() != 0
				},
				parcel.readInt().let {
					if (it == 0)
						null
					else
						parcel.readInt() != 0
				},

				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),

				parcel.readInt().let{ it->
					if(it == 0)
						null
					else
						parcel.readInt()
				},
				parcel.readString(),

				parcel.readInt().let{ it->
					if(it == 0)
						null
					else
						parcel.readInt()
				},

				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),

				parcel.readInt().let{ it->
					if(it == 0)
						null
					else
						parcel.readInt()
				},
				parcel.readString(),
				parcel.readInt().let{ it->
					if(it == 0)
						null
					else
						parcel.readInt()
				},
				parcel.readInt().let{ it->
					if(it == 0)
						// wifiStrength is read with readDouble to match the writeDouble used for
						// it in writeToParcel.
						null
					else
						parcel.readDouble()
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls, for the Parcelable framework
		 * to fill.
		 */
		override fun newArray(size: Int): Array<DeviceValue?> {
			return arrayOfNulls(size)
		}
	}


}
