package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Model class for device detail data
 */

@JsonIgnoreProperties(ignoreUnknown = true)
class DeviceDetailDataAllResponseModel : ArrayList<DeviceDetailDataAllResponseModelItem>(){
}
