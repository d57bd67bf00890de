/*
 * Gson fills this class from one page of a serial-number device lookup, matching the JSON keys in
 * each @SerializedName; every property defaults to null, so any key the response omits stays null.
 */
package com.cyleria.traceablelive.network.models.deivcefromserialnumber

import com.google.gson.annotations.SerializedName

/**
 * SortDirection is typed Any, so Gson keeps whatever JSON value arrives, such as a string, number
 * or nested object, and callers must check its type.
 */
data class DevicesFromSerialNumberResponseModel(
    @SerializedName("IsOffsetProvided") var isOffsetProvided: Boolean? = null,
    @SerializedName("IsPageProvided") var isPageProvided: Boolean? = null,
    @SerializedName("Limit") var limit: Int? = null,
    @SerializedName("Offset") var offset: Int? = null,
    @SerializedName("Page") var page: Int? = null,
    @SerializedName("PageSize") var pageSize: Int? = null,
    @SerializedName("SortBy") var sortBy: String? = null,
    @SerializedName("SortDirection") var sortDirection: Any? = null,
    @SerializedName("TotalCount") var totalCount: Int? = null,
    @SerializedName("TotalRecords") var totalRecords: Int? = null,
    @SerializedName("Values") var values: ArrayList<Value>? = null
)
