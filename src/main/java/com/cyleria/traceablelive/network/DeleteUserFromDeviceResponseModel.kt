package com.cyleria.traceablelive.network

import com.cyleria.traceablelive.network.models.error.CommonErrorResponse

/**
 * Answer to taking a user off a device's notifications; message says what happened.
 */
typealias DeleteUserFromDeviceResponseModel = CommonErrorResponse
