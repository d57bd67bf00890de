package com.cyleria.traceablelive.network.models.test

import com.cyleria.traceablelive.network.models.UserLocationMap

/**
 * A user who has access to the location: the same record as UserLocationMap.
 */
typealias LocationDetailUserLocationMap = UserLocationMap
