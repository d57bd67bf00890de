/*
 * Carries one paged batch of user notifications parsed by Gson, mapping the server's PascalCase
 * JSON keys onto nullable properties; since every parameter defaults to null, keys missing from
 * the JSON stay null.
 */
package com.cyleria.traceablelive.network.usernotification

import com.google.gson.annotations.SerializedName

/**
 * SortDirection is typed Any?, so Gson fills it with whatever JSON type arrives, and callers must
 * check its type before use.
 */
data class UserNotificationResponseModel(

    @SerializedName("IsOffsetProvided")
    var isOffsetProvided: Boolean? = null,
    @SerializedName("IsPageProvided")
    var isPageProvided: Boolean? = null,
    @SerializedName("Limit")
    var limit: Int? = null,
    @SerializedName("Offset")
    var offset: Int? = null,
    @SerializedName("Page")
    var page: Int? = null,
    @SerializedName("PageSize")
    var pageSize: Int? = null,
    @SerializedName("SortBy")
    var sortBy: String? = null,
    @SerializedName("SortDirection")
    var sortDirection: Any? = null,
    @SerializedName("TotalCount")
    var totalCount: Int? = null,
    @SerializedName("TotalRecords")
    var totalRecords: Int? = null,
    @SerializedName("Values")
    var values: ArrayList<Value>? = null

)
