/*
 * Maps a paged JSON response of alarm-history comments with Jackson, where the paging fields
 * describe the returned slice and Values holds the CommentValue entries.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/**
 * Unknown JSON keys are skipped instead of failing deserialization, every field is nullable, and
 * SortDirection is typed Any? so Jackson's untyped binding keeps whatever JSON type arrives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AlarmHistoryCommentsResponseModel(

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
    val sortDirection: Any?,

    @JsonProperty("TotalCount")
    val totalCount: Int?,

    @JsonProperty("TotalRecords")
    val totalRecords: Int?,

    @JsonProperty("Values")
    val values: ArrayList<CommentValue>?
)
