package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.network.models.LocationDetailModel

/**
 * Told when a location row's delete or edit button is tapped.
 */
interface OnLocationDeleteClick {
    fun onDeleteClick(currentItem: LocationDetailModel)

    fun onEditClick(currentItem: LocationDetailModel)
}
