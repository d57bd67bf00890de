package com.cyleria.traceablelive.network.models

import com.cyleria.traceablelive.network.models.error.CommonErrorResponse

/**
 * Answer to sending or checking a mail or SMS code; message says what happened.
 */
typealias OTPSentResponseModel = CommonErrorResponse
