package com.cyleria.traceablelive.network.models.addnewdevice

import com.cyleria.traceablelive.network.models.error.CommonErrorResponse

/**
 * Answer to adding or editing a device; code and message tell the outcome.
 */
typealias AddNewDeviceResponeModel = CommonErrorResponse
