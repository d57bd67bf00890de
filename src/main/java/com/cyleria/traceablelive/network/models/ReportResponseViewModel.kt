package com.cyleria.traceablelive.network.models

import com.cyleria.traceablelive.network.models.error.CommonErrorResponse

/**
 * Answer to a report request; message says where the report goes.
 */
typealias ReportResponseViewModel = CommonErrorResponse
