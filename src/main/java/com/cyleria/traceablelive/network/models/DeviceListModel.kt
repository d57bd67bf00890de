/*
 * Holds one page of device results read from JSON by Jackson, with paging and sort metadata, and
 * carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order, because a Parcel stores values by
 * position, not by name. Nullable numbers and booleans are stored as a presence flag followed by
 * the value. The values list is stored as a count followed by each DeviceValue, which handles its
 * own parceling.
 */
package com.cyleria.traceablelive.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Lets Jackson accept a single JSON value where an array of this type is expected.
 */
@JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
data class DeviceListModel(
    @JsonProperty("IsOffsetProvided")
    val isOffsetProvided: Boolean?,
    @JsonProperty("IsPageProvided")
    val isPageProvided: Boolean?,
    @JsonProperty("Limit")
    val limit: Int?,
    @JsonProperty("Offset")
    val offset: Int?,
    @JsonProperty("Page")
    val page: Int?,
    @JsonProperty("PageSize")
    val pageSize: Int?,
    @JsonProperty("SortBy")
    val sortBy: String?,
    @JsonProperty("SortDirection")
    val sortDirection: String?,
    @JsonProperty("TotalCount")
    val totalCount: Int?,
    @JsonProperty("TotalRecords")
    val totalRecords: Int?,
    @JsonProperty("Values")
    val values: List<DeviceValue>?
) : Parcelable {
    /**
     * Each nullable field writes 0 when it is null, or 1 followed by the value when present. For
     * example, limit = 20 writes 1, 20, while a null limit writes only 0. Any field added or
     * reordered here must be changed the same way in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isOffsetProvided == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean becomes 1 or 0 after the presence flag, so true is written as 1, 1 and
            // false as 1, 0.
            dest.writeInt(if (isOffsetProvided) 1 else 0)
        }
        if (isPageProvided == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPageProvided) 1 else 0)
        }
        if (limit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(limit)
        }
        if (offset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offset)
        }
        if (page == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(page)
        }
        if (pageSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }
        // writeString accepts null itself, so the two strings need no presence flag.
        dest.writeString(sortBy)
        dest.writeString(sortDirection)
        if (totalCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        }
        if (totalRecords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalRecords)
        }
        // An empty list writes 1, 0, which keeps it apart from a null list, which writes only 0.
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(values.size)
            for (v in values) {
                v.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceListModel> {
            override fun createFromParcel(source: Parcel): DeviceListModel {
                // Reads follow the exact order of writeToParcel. The second readInt happens only
                // when the flag is nonzero, and any nonzero value becomes true.
                val isOffsetProvided = if (source.readInt() == 0) null else source.readInt() != 0
                val isPageProvided = if (source.readInt() == 0) null else source.readInt() != 0
                val limit = if (source.readInt() == 0) null else source.readInt()
                val offset = if (source.readInt() == 0) null else source.readInt()
                val page = if (source.readInt() == 0) null else source.readInt()
                val pageSize = if (source.readInt() == 0) null else source.readInt()
                val sortBy = source.readString()
                val sortDirection = source.readString()
                val totalCount = if (source.readInt() == 0) null else source.readInt()
                val totalRecords = if (source.readInt() == 0) null else source.readInt()
                var values: MutableList<DeviceValue>? = null
                // A present but empty list comes back as an empty ArrayList, not null.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    values = ArrayList<DeviceValue>(size)
                    for (i in 0 until size) {
                        values.add(DeviceValue.CREATOR.createFromParcel(source))
                    }
                }
                return DeviceListModel(
                    isOffsetProvided,
                    isPageProvided,
                    limit,
                    offset,
                    page,
                    pageSize,
                    sortBy,
                    sortDirection,
                    totalCount,
                    totalRecords,
                    values
                )
            }

            override fun newArray(size: Int): Array<DeviceListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
