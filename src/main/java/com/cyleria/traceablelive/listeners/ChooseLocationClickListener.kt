package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.LocationDetailModel

/**
 * Told when a location is picked from a location list.
 */
interface ChooseLocationClickListener {
    fun onLocationClick(currentItem: LocationDetailModel)
}
