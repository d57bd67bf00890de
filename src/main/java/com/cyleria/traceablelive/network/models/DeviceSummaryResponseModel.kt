/*
 * Lets Jackson read a top-level JSON array straight into a list of summary items, ignoring unknown
 * properties.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class DeviceSummaryResponseModel : ArrayList<DeviceSummaryResponseModelItem>()
