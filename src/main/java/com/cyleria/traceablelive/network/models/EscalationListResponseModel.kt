/*
 * Carries one page of escalation results deserialized from JSON by Jackson, with the paging and
 * sort fields that came with it, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields in declaration order, and CREATOR rebuilds them by reading in
 * exactly that order, so the two must always change together. Nullable numbers and booleans get a
 * presence flag before the value, while the strings rely on the parcel's own null handling.
 */
package com.cyleria.traceablelive.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class EscalationListResponseModel(
        @JsonProperty("IsOffsetProvided") val isOffsetProvided: Boolean?,
        @JsonProperty("IsPageProvided") val isPageProvided: Boolean?,
        @JsonProperty("Limit") val limit: Int?,
        @JsonProperty("Offset") val offset: Int?,
        @JsonProperty("Page") val page: Int?,
        @JsonProperty("PageSize") val pageSize: Int?,
        @JsonProperty("SortBy") val sortBy: String?,
        @JsonProperty("SortDirection") val sortDirection: String?,
        @JsonProperty("TotalCount") val totalCount: Int?,
        @JsonProperty("TotalRecords") val totalRecords: Int?,
        @JsonProperty("Values") val values: ArrayList<EscalationData>?
) : Parcelable {

    /**
     * Each nullable Int or Boolean becomes a flag int (0 for null, 1 for present), followed by the
     * value only when it is present; for example limit = null writes just 0, while limit = 20
     * writes 1 then 20.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isOffsetProvided == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go out as ints because the reader turns any nonzero int back into true.
            parcel.writeInt(if (isOffsetProvided) 1 else 0)
        }
        if (isPageProvided == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPageProvided) 1 else 0)
        }
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(limit)
        }
        if (offset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        }
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        // Strings are written without a flag, since writeString records null on its own and
        // readString gives it back.
        parcel.writeString(sortBy)
        parcel.writeString(sortDirection)
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
        if (totalRecords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalRecords)
        }
        // The list is stored as a flag, then the element count, then each element as written by
        // EscalationData itself, so the reader knows how many to rebuild; an empty list writes 1
        // then 0 and comes back as an empty list rather than null.
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            for (escalationData in values) {
                escalationData.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EscalationListResponseModel> = object : Parcelable.Creator<EscalationListResponseModel> {

            // Kotlin evaluates these constructor arguments left to right, so each readInt pair
            // consumes the flag and then the value in the order writeToParcel wrote them; adding
            // or reordering a field on one side only would shift every later read.
            override fun createFromParcel(parcel: Parcel): EscalationListResponseModel {
                return EscalationListResponseModel(
                        if (parcel.readInt()==0) null else parcel.readInt() != 0,
                        if (parcel.readInt()==0) null else parcel.readInt() != 0,
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        if (parcel.readInt()==0) null else parcel.readInt(),
                        if (parcel.readInt()==0) null else ArrayList<EscalationData>().apply {
                            repeat(parcel.readInt()) {
                                add(EscalationData.CREATOR.createFromParcel(parcel))
                            }
                        }
                )
            }

            override fun newArray(size: Int): Array<EscalationListResponseModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
